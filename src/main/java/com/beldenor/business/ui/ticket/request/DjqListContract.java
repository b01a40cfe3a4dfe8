/*
 * Declares the view-presenter pair for a cash coupon list screen. It covers loading the list and
 * deleting one entry by id, with a callback for each result.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.DjqListBean;

import java.util.List;

public interface DjqListContract {
    interface Presenter extends IBasePresenter {
        void selectCashCoupon();
        void deleteCashCoupon(long id);
    }

    interface View extends IBaseView<Presenter> {
       void selectCashCouponSuccess(List<DjqListBean> data);
        /**
         * Receives the server's Integer result of the delete request.
         */
        void deleteCashCouponSuccess(Integer i);
    }
}
