/*
 * Contract for staff sign-in by phone number and code. The presenter requests a code for a number
 * and logs in with the number and code. The view gets an int reply or a LoginBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.LoginBean;

public interface StaffLoginContract {
    interface View extends IBaseView<Presenter> {
        void staffCodeLoginSuccess(LoginBean data);
        void getCodeSuccess(int data);
    }
    interface Presenter extends IBasePresenter {
        void staffCodeLogin(String phoneNum,String code);
        void getCode(String phoneNum);
    }
}
