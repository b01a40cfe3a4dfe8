package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

/**
 * 修改支付宝账号api 定义
 */

public interface ChangeAcountContract {

    /**
     * Changing the Alipay account takes two steps. getCode sends a verification code, then
     * zfbUpdate submits that code with the new account and name.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 发送验证码
         * @param mobile
         */
        void getCode(String mobile);

        /**
         * 修改支付宝
         * @param alipayAccount
         * @param alipayName
         * @param code
         */
        void zfbUpdate(String alipayAccount, String alipayName, String code );
    }

    /**
     * getCodeSuccess takes an int, so the presenter's Integer result is unboxed when it is passed
     * in.
     */
    interface View extends IBaseView<ChangeAcountContract.Presenter>{
        /**
         * 获取验证码成功
         * @param data
         */
        void getCodeSuccess(int data);

        /**
         * 修改支付宝成功
         * @param data
         */
        void zfbUpdateSuccess(String data);

    }
}
