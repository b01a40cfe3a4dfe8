/*
 * Declares the main screen's six requests and their view callbacks: version check, today's sum, a
 * paged order list, coupon count, order total and expiring activity. In the presenter, each
 * request method answers through one of these callbacks.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;

public interface TicketMainContract {
    interface View extends IBaseView<Presenter> {

        void checkVersionSuccess(CheckVersionBean checkVersionBean);

        void todaySum(SumBean sumBean);

        void ticketOrderListSuccess(TicketOrderEntity ticketOrderEntity);

        void mainCouponCountSuccess(CouponBean couponBean);

        void listCountSuccess(TicketTotalEneity ticketTotalEneity);

        void expireActivitySuccess(ActivityBean activityBean);
    }

    interface Presenter extends IBasePresenter {

        void checkVersion();

        void todaySum();

        /**
         * beginTime and endTime are passed through as strings, exactly as given. page selects
         * which slice of the order list to load.
         */
        void ticketOrderList(String beginTime, String endTime, int page);

        void mainCouponCount(String beginTime, String endTime);

        void listCount(String beginTime, String endTime);

        void expireActivity();
    }
}
