/*
 * Sends an add-account request and hands the reply back to the view. addAcount serializes an
 * AddAcountReq to JSON, passes it through formatJson, calls the API service, and then gives the
 * returned string to addAcountSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAcountPresent extends IPresenter<AddAcountContract.View> implements AddAcountContract.Presenter {


    public AddAcountPresent(AddAcountContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void addAcount(String shopName, String phone) {
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread, so addAcountSuccess can touch views. The subscription lives within the scope
        // supplied by mView.bindAutoDispose(), and only onSuccess is overridden, so failures are
        // left to IProgressSubscriber.
        getApiService().addAcount(formatJson(GsonUtils.toJson(new AddAcountReq(shopName, phone))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.addAcountSuccess(o);
                    }
                });
    }
}
