/*
 * Pairs a password change request, which takes the old and the new password, with a view callback
 * that receives an int result.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface TicketPassWordContract {
    interface View extends IBaseView<Presenter> {
        void settingPasswordSuccess(int msg);
    }

    interface Presenter extends IBasePresenter {
        void settingPassword(String oldPassword, String newPassword);
    }
}
