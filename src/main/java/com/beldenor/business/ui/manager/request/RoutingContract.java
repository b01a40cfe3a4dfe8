/*
 * Pairs a routing list view with a presenter that pages by park, share type and order type and
 * returns one RoutingResultBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.RoutingResultBean;

public interface RoutingContract {
    interface View extends IBaseView<Presenter> {
        void routingListSuccess(RoutingResultBean resultBean);
    }

    interface Presenter extends IBasePresenter {
        void routingList(int page, String parkId, String shareType, String orderType);
    }
}
