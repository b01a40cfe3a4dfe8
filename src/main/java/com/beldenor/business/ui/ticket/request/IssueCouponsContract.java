/*
 * Declares the view-presenter pair for the issued-coupon report. It has a paged list and a count
 * total over a time range, each with and without an explicit businessId.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.IssueCouponEneity;
import com.beldenor.business.ui.ticket.bean.TotalCouponBean;

public interface IssueCouponsContract {
    interface Presenter extends IBasePresenter {
        /**
         * Takes a page number and a status string alongside the time range. The overload below
         * adds a leading businessId.
         */
        void sendList(String beginTime, String endTime, int page, String status);

        void sendList(long businessId, String beginTime, String endTime, int page, String status);

        /**
         * Returns only the totals for the range, with no paging or status filter.
         */
        void sendCount(String beginTime, String endTime);

        void sendCount(long businessId, String beginTime, String endTime);
    }

    interface View extends IBaseView<Presenter> {
        void sendListSuccess(IssueCouponEneity data);

        void sendCountSuccess(TotalCouponBean data);
    }
}
