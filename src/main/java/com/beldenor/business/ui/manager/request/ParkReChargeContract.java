/*
 * Pairs a paged recharge-list view with its presenter: the view gets the rows through the base
 * list view's adapter hook, and the whole result through parkReChargeSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBaseListView;
import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.manager.bean.ParkReChargeBean;
import com.beldenor.business.ui.manager.bean.ParkReChargeResultBean;

public interface ParkReChargeContract {
    interface View extends IBaseListView<Presenter, ParkReChargeBean> {
        /**
         * Receives the full result after the presenter has already handed its rows to
         * onSetAdapter.
         */
        void parkReChargeSuccess(ParkReChargeResultBean list);
    }

    interface Presenter extends IBasePresenter {
        void parkReCharge(int page, String parkId, String carType, String carCode);
    }
}
