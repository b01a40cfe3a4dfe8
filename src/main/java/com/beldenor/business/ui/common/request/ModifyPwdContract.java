/*
 * Contract for a password change taking the old and new login password; the view receives the
 * string result through changePasswordSuccess.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ModifyPwdContract {


    interface View extends IBaseView<Presenter> {

        void changePasswordSuccess(String data);

    }

    interface Presenter extends IBasePresenter {

        void changePassword(String loginPassword, String newLoginPassword);

    }
}
