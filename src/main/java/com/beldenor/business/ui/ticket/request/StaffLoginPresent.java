/*
 * Runs the two calls of staff code login. getCode sends the phone number in a SendCodeReq, and
 * staffCodeLogin sends the number with the entered code in a StaffLoginReq. The presenter keeps no
 * state between them, so nothing here links the two calls or checks that the same number is used.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StaffLoginPresent extends IPresenter<StaffLoginContract.View> implements StaffLoginContract.Presenter {
    public StaffLoginPresent(StaffLoginContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void staffCodeLogin(String phoneNum, String code) {
        // The LoginBean reply goes to the view unchanged; this presenter stores nothing from it.
        getApiService().staffCodeLogin(formatJson(GsonUtils.toJson(new StaffLoginReq(phoneNum, code)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<LoginBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(LoginBean data) {
                        mView.staffCodeLoginSuccess(data);
                    }
                });
    }

    @Override
    public void getCode(String phoneNum) {
        // The Integer reply is passed on as is; this code does not limit how often a code can be
        // requested.
        getApiService().getCode(formatJson(GsonUtils.toJson(new SendCodeReq(phoneNum)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.getCodeSuccess(data);
                    }
                });
    }
}
