/*
 * Runs four payment-related calls with one shared pattern. Gson turns the request object into
 * JSON, formatJson wraps it, and the base presenter's API service sends it on an IO thread. The
 * reply is delivered on the main thread to the matching view callback. The view's bindAutoDispose
 * converter ties each subscription to the view, and IProgressSubscriber, given the view and
 * context, handles everything except success. No state is kept between calls, so they can be made
 * in any order.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayTestPresent extends IPresenter<PayTestContract.View> implements PayTestContract.Presenter {


    public PayTestPresent(PayTestContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void appPay(AppPayReq data) {
        // The data object is serialized as is; the presenter adds no fields and makes no checks.
        getApiService().appPay(formatJson(GsonUtils.toJson(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<AppPayBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(AppPayBean userInfo) {
                        // Only onSuccess is overridden, so a failure takes IProgressSubscriber's
                        // default path and no callback of this contract fires.
                        mView.appPaySuccess(userInfo);
                    }
                });

    }

    @Override
    public void bindCard(BindCardReq data) {
        getApiService().bindCard(formatJson(GsonUtils.toJson(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BindCardBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(BindCardBean userInfo) {
                        mView.bindCardSuccess(userInfo);
                    }
                });
    }

    @Override
    public void confirmBind(ConfirmBindReq data) {
        getApiService().confirmBind(formatJson(GsonUtils.toJson(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ConfirmBindBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ConfirmBindBean userInfo) {
                        mView.confirmBindSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getCode(GetCodeReq data) {
        getApiService().confirmBind(formatJson(GsonUtils.toJson(data)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ConfirmBindBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ConfirmBindBean userInfo) {
                        // The reply goes to getCodeSuccess rather than confirmBindSuccess, which
                        // is how the view tells these two requests apart.
                        mView.getCodeSuccess(userInfo);
                    }
                });
    }


}
