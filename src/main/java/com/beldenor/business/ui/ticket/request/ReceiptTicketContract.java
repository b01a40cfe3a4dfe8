/*
 * Contract for coupon receipt counts and paged receipt lists over a begin and end time window.
 * Each request comes in a form without and a form with a business id. Each pair shares one view
 * callback, so the view gets the same callback whichever form was called.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketEneity;
import com.beldenor.business.ui.ticket.bean.ReceiveCouponBean;

public interface ReceiptTicketContract {
    interface Presenter extends IBasePresenter {
        void receiveCount(String beginTime,String endTime);
        void receiveList(String beginTime,String endTime,String status,int page);
        /**
         * Same query as the two-argument receiveCount, narrowed to the given business id.
         */
        void receiveCount(long businessId,String beginTime,String endTime);
        void receiveList(long businessId,String beginTime,String endTime,String status,int page);
    }

    interface View extends IBaseView<Presenter> {
        void receiveCountSuccess(ReceiveCouponBean data);
        void receiveListSuccess(ReceiptTicketEneity data);

    }

}
