/*
 * Contract for loading an earnings summary: the presenter's getEarnList takes four string filters,
 * and the view receives a HomeEarnBean through getEarnListSuccess.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.fragment.HomeEarnBean;

public interface CCSYContract {


    interface View extends IBaseView<Presenter> {

        void getEarnListSuccess(HomeEarnBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void getEarnList(String isInstall, String timeType, String homeType, String parkId);


    }
}
