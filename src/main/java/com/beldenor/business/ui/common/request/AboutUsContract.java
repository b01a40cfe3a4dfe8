/*
 * Defines the two-sided contract for one request: a Presenter whose aboutUs() starts it and a View
 * whose aboutUsSuccess receives the resulting AboutUsBean.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.AboutUsBean;

public interface AboutUsContract {


    interface View extends IBaseView<Presenter> {

        void aboutUsSuccess(AboutUsBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void aboutUs();

    }
}
