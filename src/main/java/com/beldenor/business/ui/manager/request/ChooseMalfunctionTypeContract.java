/*
 * Pairs a presenter whose request takes no arguments with a view that receives the malfunction
 * type data as one ChooseMalfunctionTypeBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ChooseMalfunctionTypeBean;

public interface ChooseMalfunctionTypeContract {
    interface Presenter extends IBasePresenter {
        void chooseMalfunctionType();
    }

    interface View extends IBaseView<Presenter> {
        void chooseMalfunctionTypeSuccess(ChooseMalfunctionTypeBean userInfo);
    }
}
