/*
 * Sends the applyShare form: the eight arguments go into ApplyShareReq, which is serialized with
 * GsonUtils and passed through formatJson. The request is posted on the io scheduler, and the
 * response string reaches applyShareSuccess on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplySharePresent extends IPresenter<ApplyShareContract.View> implements ApplyShareContract.Presenter {

    public ApplySharePresent(ApplyShareContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void applyShare(String parkName, String address, String lockNum, String lockAddress, String callName,String telephone,String lat,String lgt) {
        // Uses the eight-argument constructor, so lat and lgt are always copied from the caller,
        // null or not.
        getApiService().applyShare(formatJson(GsonUtils.toJson(new ApplyShareReq(parkName,address,lockNum,lockAddress,callName,telephone,lat,lgt))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.applyShareSuccess(userInfo);
                    }
                });
    }
}
