/*
 * Pairs a view that receives a list of RecordDetailBean with a presenter that asks for the records
 * on a given findDate, with or without an explicit businessId.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.RecordDetailBean;

import java.util.List;

public interface RecordsDetailContract {
    interface View extends IBaseView<Presenter> {
        void receiptRecordsDetailSuccess(List<RecordDetailBean> data);
    }

    interface Presenter extends IBasePresenter {
        void receiptRecordsDetail( String findDate);
        void receiptRecordsDetail(long businessId, String findDate);
    }
}
