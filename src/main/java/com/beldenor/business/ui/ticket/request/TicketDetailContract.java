/*
 * Pairs a view callback that receives a list of receipt ticket beans with a presenter request
 * keyed by a coupon id.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;

import java.util.List;

public interface TicketDetailContract {
    interface View extends IBaseView<Presenter> {
        void sendDetailSuccess(List<ReceiptTicketBean> list);
    }

    interface Presenter extends IBasePresenter {
        void sendDetail(int couponsId);
    }
}
