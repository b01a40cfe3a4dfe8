/*
 * Defines the login presenter and view pair. userLogin sends phone, type and password, and a
 * successful login is answered with userInfoSuccess carrying a UserInfoBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.UserInfoBean;

public interface LoginContract {


    interface Presenter extends IBasePresenter {


         //用户登录
        void userLogin(String phone, int type, String loginPassword);




    }

    interface View extends IBaseView<Presenter> {


		//用户登录
        void userInfoSuccess(UserInfoBean data);

    }
}
