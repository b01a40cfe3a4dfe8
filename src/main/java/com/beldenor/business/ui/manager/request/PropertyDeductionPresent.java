/*
 * Sends two requests through the base presenter's API service and hands each reply to the view on
 * the main thread. queryOrder wraps the park id and car code in a QueryOrderReq. getQrCode sends a
 * bare BaseReq, so only the fields BaseReq itself carries reach the server. Neither call keeps
 * state, so the two may run in any order or overlap.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.QueryOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PropertyDeductionPresent extends IPresenter<PropertyDeductionContract.View>
        implements PropertyDeductionContract.Presenter {

    public PropertyDeductionPresent(PropertyDeductionContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void queryOrder(String parkId, String carCode) {
        getApiService().queryOrder(formatJson(GsonUtils.toJson(new QueryOrderReq(parkId, carCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<QueryOrderBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(QueryOrderBean userInfo) {
                        mView.queryOrderSuccess(userInfo);
                    }
                });

    }

    @Override
    public void getQrCode() {
        // No extra fields are added: the body is whatever a bare BaseReq serializes to.
        getApiService().getQrCode(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        // The reply is a raw String and is passed to the view unchanged.
                        mView.getQrCodeSuccess(userInfo);
                    }
                });
    }
}
