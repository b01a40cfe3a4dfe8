/*
 * Contract for a version check: checkVersion(from) on the presenter starts it, and the view gets
 * the CheckVersionBean through checkVersionSuccess.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.CheckVersionBean;

public interface MainContract {


    interface View extends IBaseView<Presenter> {

        void checkVersionSuccess(CheckVersionBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void checkVersion(String from);

    }
}
