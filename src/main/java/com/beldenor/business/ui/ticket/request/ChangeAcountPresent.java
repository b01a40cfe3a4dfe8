/*
 * Presenter for changing the alipay account. getCode requests a verification code for a mobile
 * number, and zfbUpdate submits the new account, name and code. Both serialize a request with
 * GsonUtils and formatJson, run the call on the io scheduler and deliver the result to the view on
 * the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改支付宝账号api 实现类
 */

public class ChangeAcountPresent extends IPresenter<ChangeAcountContract.View> implements ChangeAcountContract.Presenter {

    public ChangeAcountPresent(ChangeAcountContract.View view, Context mContext) {
        super(view, mContext);
    }

    /**
     * 验证码
     * @param mobile
     */
    @Override
    public void getCode(String mobile) {
        getApiService().getCode(formatJson(GsonUtils.toJson(new SendCodeReq(mobile)))).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        // The Integer result is unboxed into getCodeSuccess's int parameter, so a
                        // null value would throw NullPointerException at this call.
                        mView.getCodeSuccess(userInfo);
                    }
                });
    }

    /**
     * 修改支付宝
     * @param alipayAccount
     * @param alipayName
     * @param code
     */
    @Override
    public void zfbUpdate(String alipayAccount, String alipayName, String  code) {
        // Account, name and code go into ChangeAcountReq in that order; nothing here checks that
        // getCode ran first, so that order is left to the view.
        getApiService().zfbUpdate(formatJson(GsonUtils.toJson(new ChangeAcountReq(alipayAccount, alipayName, code)))).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.zfbUpdateSuccess(userInfo);
                    }
                });

    }
}
