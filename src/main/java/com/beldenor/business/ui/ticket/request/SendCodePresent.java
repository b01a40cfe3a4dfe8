/*
 * Drives code login: getCode asks the API to send a code for a phone number, and
 * verificationCodeLogin submits the number together with the code. Both build a SendCodeReq, run
 * on the io scheduler and report back on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendCodePresent extends IPresenter<SendCodeContract.View> implements SendCodeContract.Presenter{


    public SendCodePresent(SendCodeContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * SendCodeReq's one-argument constructor leaves code null for this step. The Integer result is
     * unboxed into getCodeSuccess(int), so a null payload would throw a NullPointerException
     * before reaching the view.
     */
    @Override
    public void getCode(String phoneNum) {
        getApiService().getCode(formatJson(GsonUtils.toJson(new SendCodeReq(phoneNum))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.getCodeSuccess(data);
                    }
                });
    }


    /**
     * Second step: the same phone number plus the received code. The returned LoginBean goes to
     * the view unchanged.
     */
    @Override
    public void verificationCodeLogin(String phoneNum, String code) {
        getApiService().verificationCodeLogin(formatJson(GsonUtils.toJson(new SendCodeReq(phoneNum, code))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<LoginBean>(mView,mContext) {
                    @Override
                    protected void onSuccess(LoginBean data) {
                        mView.verificationCodeLoginSuccess(data);
                    }
                });
    }
}
