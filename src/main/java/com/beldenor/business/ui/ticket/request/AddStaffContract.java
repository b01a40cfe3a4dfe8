/*
 * Defines the contract for adding a staff member. The presenter can request a verification code
 * for a phone number and save the staff member with that code and a nickname. The view gets an int
 * result for each of the two calls.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface AddStaffContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Called with the server's result for the code request.
         */
        void getCodeSuccess(int data);
        void saveByStaffSuccess(int data);

    }
    interface Presenter extends IBasePresenter {
        /**
         * The code argument is expected to come from a previous getCode call for the same phone.
         */
        void saveByStaff(String staffPhone,String code,String nickname);
        void getCode(String phoneNum);
    }
}
