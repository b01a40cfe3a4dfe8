/*
 * Pairs a presenter that requests lock code data for a park id with a view that receives a single
 * ChooseLockCodeBean in its success callback.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ChooseLockCodeBean;

public interface ChooseLockCodeContract {
    interface Presenter extends IBasePresenter {
        void chooseLockCode(String parkId);
    }

    interface View extends IBaseView<Presenter> {
        void chooseLockCodeSuccess(ChooseLockCodeBean userInfo);
    }
}
