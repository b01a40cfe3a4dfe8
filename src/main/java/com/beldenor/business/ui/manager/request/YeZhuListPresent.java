/*
 * Carries out the two yezhu requests through the same pipeline. Each method builds its request
 * object, serializes it with GsonUtils and formatJson, and sends it through the API service on the
 * io scheduler. The result is observed on the main thread, and the subscription is bound through
 * the view's bindAutoDispose. Only the success value is forwarded to the matching view callback,
 * and anything else is left to IProgressSubscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.YeZhuResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YeZhuListPresent extends IPresenter<YeZhuListContract.View> implements YeZhuListContract.Presenter {

    public YeZhuListPresent(YeZhuListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void yezhuList(String parkId, int page) {
        // page is sent exactly as given. This presenter keeps no page state, so the caller must
        // track which page comes next.
        getApiService().yezhuList(formatJson(GsonUtils.toJson(new YeZhuListReq(parkId, page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<YeZhuResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(YeZhuResultBean data) {
                        mView.yezhuListSuccess(data);
                    }
                });
    }

    @Override
    public void deleteYeZhu(String cuserId, String type) {
        // The server's reply string is passed unchanged to deleteYeZhuSuccess.
        getApiService().deleteYeZhu(formatJson(GsonUtils.toJson(new DeleteYeZhuReq(cuserId, type))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String msg) {
                        mView.deleteYeZhuSuccess(msg);
                    }
                });
    }
}
