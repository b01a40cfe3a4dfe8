/*
 * Presenter for the lock management screen. Each of its two methods wraps its arguments in a
 * request object, serializes it with GsonUtils and formatJson, and sends it through the shared API
 * service. The chain subscribes on the RxJava IO scheduler and observes on the Android main
 * thread, so the network call runs off the UI thread and the view callback runs on it. Results go
 * back to the view passed to the constructor, which also supplies the bindAutoDispose converter.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ManageLockResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManageLockPresent extends IPresenter<ManageLockContract.View> implements ManageLockContract.Presenter {

    /**
     * The view and context are handed to IPresenter, which exposes them as mView and mContext for
     * the subscribers below.
     */
    public ManageLockPresent(ManageLockContract.View view, Context context) {
        super(view, context);
    }


    /**
     * CheckResult is suppressed because the value returned by subscribe is not stored; the chain
     * goes through the view's bindAutoDispose converter instead.
     */
    @SuppressLint("CheckResult")
    @Override
    public void manageLockList(String parkId, int page, String keyword, String lockStatus, String parkStatus) {
        // Arguments go to ManageLockListReq in the order they arrive: parkId, page, keyword,
        // lockStatus, parkStatus.
        getApiService().manageLockList(formatJson(GsonUtils.toJson(new ManageLockListReq(parkId, page, keyword, lockStatus, parkStatus))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ManageLockResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(ManageLockResultBean userInfo) {

                        mView.manageLockListSuccess(userInfo);

                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateLock(String lockId, String isTop, String lockStatus) {
        // UpdateLockReq takes lockId, isTop and lockStatus by position, and the reply is typed as
        // a plain String that is forwarded unchanged.
        getApiService().updateLock(formatJson(GsonUtils.toJson(new UpdateLockReq(lockId,isTop,lockStatus))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {

                    @Override
                    protected void onSuccess(String userInfo) {

                        mView.updateLockSuccess(userInfo);

                    }
                });
    }
}
