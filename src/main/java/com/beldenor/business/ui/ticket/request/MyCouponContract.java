/*
 * Contract for fetching the consumer coupon list in one call, with no paging parameter; the view
 * receives the whole list.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import java.util.List;

public interface MyCouponContract {
    interface Presenter extends IBasePresenter {
        void consumerList();
    }

    interface View extends IBaseView<Presenter> {
        void consumerListSuccess(List<ConsumerCouponBean> data);

    }

}
