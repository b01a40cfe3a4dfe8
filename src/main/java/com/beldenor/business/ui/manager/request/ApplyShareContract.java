/*
 * A single applyShare submission in which lat and lgt travel as strings beside the contact and
 * lock details, and the reply comes back to applyShareSuccess as a raw string.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ApplyShareContract {

    interface View extends IBaseView<Presenter> {
        void applyShareSuccess(String userInfo);
    }

    interface Presenter extends IBasePresenter {
        void applyShare(String parkName, String address, String lockNum, String lockAddress, String callName, String telephone, String lat, String lgt);
    }
}
