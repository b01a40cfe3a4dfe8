/*
 * Sends the login request for its LoginContract view and hands the returned UserInfoBean back on
 * success. The request is built with LoginReq, serialised by GsonUtils and passed through
 * formatJson. The call runs on the RxJava IO scheduler and the result is observed on the Android
 * main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresent extends IPresenter<LoginContract.View> implements LoginContract.Presenter{

    public LoginPresent(LoginContract.View view, Context context) {
        super(view, context);
    }


    @Override
    public void userLogin(String phone, int type, String loginPassword) {
        // The phone argument is sent under the field name loginName.
        getApiService().userLogin(formatJson(GsonUtils.toJson(new LoginReq(phone,type,loginPassword))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<UserInfoBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(UserInfoBean userInfo) {
                        mView.userInfoSuccess(userInfo);
                    }
                });
    }
}
