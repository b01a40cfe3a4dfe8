/*
 * Observes one request's BaseData response. Subscribing may show a modal loading dialog, and both
 * onNext and onError close it before routing the result. A code of 200 hands the payload to the
 * subclass's onSuccess. Any other code, or a transport failure, goes to the view's error callbacks
 * with the code passed as a string.
 */
package com.beldenor.business.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.beldenor.business.bean.BaseData;
import com.beldenor.business.ui.base.improve.IBaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调：解析BaseData，成功返回data，失败交给view处理，可选显示加载框
 */
public abstract class IProgressSubscriber<T> implements Observer<BaseData<T>> {

    /**
     * 服务器返回成功的code
     */
    public static final int SUCCESS_CODE = 200;

    private final IBaseView mView;
    private final Context mContext;
    private final boolean isShowProgress;
    private ProgressDialog progressDialog;

    public IProgressSubscriber(IBaseView view, Context context) {
        this(view, context, true);
    }

    public IProgressSubscriber(IBaseView view, Context context, boolean isShowProgress) {
        this.mView = view;
        this.mContext = context;
        this.isShowProgress = isShowProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowProgress) {
            showProgress();
        }
    }

    @Override
    public void onNext(BaseData<T> baseData) {
        // Dismissed before branching so the dialog closes whether the code signals success or not.
        dismissProgress();
        if (baseData.getCode() == SUCCESS_CODE) {
            onSuccess(baseData.getData());
        } else {
            //把错误码交给界面，界面可按错误码处理（如4001）
            mView.onError(baseData.getMsg(), String.valueOf(baseData.getCode()), true);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        // A Throwable with no message falls back to a fixed network-error text; the true flag asks
        // the view for its error layout instead of a toast.
        mView.onNetError(e.getMessage() == null ? "网络异常，请稍后重试" : e.getMessage(), true);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求成功
     *
     * @param data 返回的数据
     */
    protected abstract void onSuccess(T data);

    private void showProgress() {
        //只有界面还在时才显示加载框
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            // Only reached when the context is an Activity that isn't finishing; otherwise
            // progressDialog stays null and dismissProgress does nothing.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared in every case, so a later dismiss call is a no-op.
        progressDialog = null;
    }
}
