/*
 * Implements the YeZhu presenter. Add and edit each wrap their arguments in a request object,
 * serialize it with GsonUtils and formatJson, call the matching API service method on the io
 * scheduler, and deliver the reply string to the view on the main thread. The two methods share no
 * state; they differ only in request type, service call and callback.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddYeZhuPresent extends IPresenter<AddYeZhuContract.View> implements AddYeZhuContract.Presenter {


    public AddYeZhuPresent(AddYeZhuContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void addYeZhu(String parkId, int type, String name, String phone, String carCode) {
        // AddYeZhuReq receives parkId as its first value, and success goes to addYeZhuSuccess.
        // Only onSuccess is overridden, so errors stay with IProgressSubscriber.
        getApiService().addYeZhu(formatJson(GsonUtils.toJson(new AddYeZhuReq(parkId,type,name,phone,carCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.addYeZhuSuccess(o);
                    }
                });
    }

    @Override
    public void editYeZhu(String cuserId, int type, String name, String phone, String carCode) {
        // Edits use an EditYeZhuReq keyed by cuserId instead of parkId and report through
        // editYeZhuSuccess.
        getApiService().editYeZhu(formatJson(GsonUtils.toJson(new EditYeZhuReq(cuserId,type,name,phone,carCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.editYeZhuSuccess(o);
                    }
                });
    }
}
