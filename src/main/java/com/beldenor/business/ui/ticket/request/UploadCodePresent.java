/*
 * Posts the two code uploads. Each method serializes its request with GsonUtils, passes the JSON
 * through formatJson to an API service endpoint, subscribes on the IO scheduler and observes on
 * the main thread. It then hands the UploadCodeBean to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.UploadCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UploadCodePresent extends IPresenter<UploadCodeContract.View> implements UploadCodeContract.Presenter {

    public UploadCodePresent(UploadCodeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void uploadCode(String qrcode) {
        // The qrcode string becomes the only field of UploadCodeReq, and the bean from the
        // uploadCode endpoint goes to uploadCodeSuccess.
        getApiService().uploadCode(formatJson(GsonUtils.toJson(new UploadCodeReq(qrcode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<UploadCodeBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(UploadCodeBean data) {
                        mView.uploadCodeSuccess(data);
                    }

                });
    }

    @Override
    public void uploadRedCode(String url) {
        // The API method called here is redCodeUpload, not uploadRedCode. Its bean goes to the
        // separate uploadRedCodeSuccess callback, so the view can tell the two results apart.
        getApiService().redCodeUpload(formatJson(GsonUtils.toJson(new UploadRedReq(url))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<UploadCodeBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(UploadCodeBean data) {
                        mView.uploadRedCodeSuccess(data);
                    }

                });
    }

}
