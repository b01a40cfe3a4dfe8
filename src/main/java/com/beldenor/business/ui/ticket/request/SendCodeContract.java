/*
 * Contract for phone-code login in two calls: first request a code for a phone number, then log in
 * with that number and the code. The view gets an int from the first call and a LoginBean from the
 * second.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.LoginBean;

public interface SendCodeContract {
    interface View extends IBaseView<Presenter> {
        void getCodeSuccess(int data);
        void verificationCodeLoginSuccess(LoginBean data);
    }

    interface Presenter extends IBasePresenter {
        void getCode(String phoneNum);

        void verificationCodeLogin(String phoneNum,String code);
    }
}
