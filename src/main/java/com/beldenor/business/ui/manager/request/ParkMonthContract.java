/*
 * Contract for the park recharge list; the view adds no callbacks of its own and receives rows of
 * ParkReChargeBean through the list view interface.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBaseListView;
import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.manager.bean.ParkReChargeBean;

public interface ParkMonthContract {
    interface View extends IBaseListView<Presenter, ParkReChargeBean> {

    }

    interface Presenter extends IBasePresenter {

        void parkReCharge(int page, String parkId, String carType, String carCode);

    }
}
