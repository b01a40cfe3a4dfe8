/*
 * Pairs an order detail request, keyed by an int type and a string order id, with a view callback
 * that receives an OrderDetailEneity.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.OrderDetailEneity;

public interface TicketOrderDetailContract {
    interface View extends IBaseView<Presenter> {

        void ticketOrderDetailSuccess(OrderDetailEneity orderDetailEneity);
    }

    interface Presenter extends IBasePresenter {

        void ticketOrderDetail(int type, String orderId);
    }
}
