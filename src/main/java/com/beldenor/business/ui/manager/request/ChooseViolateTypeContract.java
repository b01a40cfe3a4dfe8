/*
 * Pairs a presenter that asks for violation type data filtered by a type string with a view that
 * receives one ChooseViolateTypeBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ChooseViolateTypeBean;

public interface ChooseViolateTypeContract {
    interface Presenter extends IBasePresenter {
        void chooseViolateType(String type);
    }

    interface View extends IBaseView<Presenter> {
        void chooseViolateTypeSuccess(ChooseViolateTypeBean userInfo);
    }
}
