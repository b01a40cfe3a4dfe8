/*
 * Pairs a view and a presenter for changing the account phone. getCode requests a verification
 * code for one number, and updateAccount sends the old and new phones with their codes. Results
 * return through getCodeSuccess and updateAccountSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface UpdateAccountContract {

  interface View extends IBaseView<Presenter> {

    /**
     * 修改帐号
     */
    void updateAccountSuccess(String data);

    /**
     * 获取验证码
     */
    void getCodeSuccess(int code);
  }

  interface Presenter extends IBasePresenter {

    /**
     * 修改
     *
     * @param oldPhone
     * @param oldCode
     */
    void updateAccount(String oldPhone, String oldCode, String newPhone, String newCode);

    /**
     * 获取验证码
     */
    void getCode(String phoneNum);
  }


}
