/*
 * Declares the view-presenter pair for updating the cash coupon proportion and receiving the
 * server's Integer reply.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface DjqRateContract {
    interface Presenter extends IBasePresenter {
        void updateCashCoupon(String jqProportion);
    }

    interface View extends IBaseView<Presenter> {
        void updateCashCouponSuccess(Integer data);
    }
}
