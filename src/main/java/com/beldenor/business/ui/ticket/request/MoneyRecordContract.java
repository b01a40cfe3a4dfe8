/*
 * Contract for paged receipt records in a begin and end time window. One overload adds a business
 * id; both overloads report to the view through the same callback.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.MoneyRecordEneity;

public interface MoneyRecordContract {
    interface Presenter extends IBasePresenter {
        void receiptRecords(String beginTime,String endTime,int page);
        /**
         * A primitive long here is boxed into the Long field of MoneyRecordReq.
         */
        void receiptRecords(long businessId,String beginTime,String endTime,int page);

    }

    interface View extends IBaseView<Presenter> {
        void receiptRecordsSuccess(MoneyRecordEneity data);

    }

}
