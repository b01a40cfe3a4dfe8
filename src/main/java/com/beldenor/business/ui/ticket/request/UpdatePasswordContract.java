/*
 * Pairs a view and a presenter for changing the password. getCode requests a verification code,
 * and updatePassword sends the phone, the new and old passwords and the code. Each integer result
 * returns through its own success callback.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

/**
 * 修改密码
 */
public interface UpdatePasswordContract {

    interface View extends IBaseView<UpdatePasswordContract.Presenter> {

        /**
         * 修改密码
         *
         */
        void updatePasswordSuccess(int i);

        /**
         * 验证码
         */
        void getCodeSuccess(int i);

    }

    interface Presenter extends IBasePresenter {

        /**
         * 修改密码
         */
        void updatePassword(String phoneNum, String newPassword, String oldPassword, String code);

        /**
         * 验证码
         */
        void getCode(String phoneNum);

    }


}
