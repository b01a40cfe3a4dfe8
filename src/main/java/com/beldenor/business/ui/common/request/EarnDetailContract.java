/*
 * Contract for one lookup keyed by park id: earnDetail(parkId) on the presenter starts it, and
 * earnDetailSuccess on the view receives the EarnDetailResultBean.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.EarnDetailResultBean;

public interface EarnDetailContract {


    interface View extends IBaseView<Presenter> {

        void earnDetailSuccess(EarnDetailResultBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void earnDetail(String parkId);

    }
}
