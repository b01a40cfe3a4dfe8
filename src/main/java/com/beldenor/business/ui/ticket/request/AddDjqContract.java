/*
 * Defines the contract for adding a cash coupon. The presenter sends seven coupon fields as
 * strings, and the view receives an Integer result when the request succeeds.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface AddDjqContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the Integer payload from a successful insert response.
         */
        void insertCashCouponSuccess(Integer data);
    }

    interface  Presenter extends IBasePresenter {
        /**
         * Every value is a String, so callers must keep the parameter order exactly, since the
         * compiler cannot catch swapped arguments.
         */
        void insertCashCoupon(String quota,String purchaseAmount,
                             String couponNumber ,String receiveLimit,
                              String validTime,String grantBeginTime ,
                              String remark );
    }
}
