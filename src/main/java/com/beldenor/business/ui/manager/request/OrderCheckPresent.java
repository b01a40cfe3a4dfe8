/*
 * Sends an order check for a single order id and relays the String reply to the view. The body
 * built by OrderCheckReq is serialized with GsonUtils and formatJson and sent on the IO scheduler.
 * The reply is observed on the main thread, so the view callback runs on the UI thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderCheckPresent extends IPresenter<OrderCheckContract.View> implements OrderCheckContract.Presenter {

    public OrderCheckPresent(OrderCheckContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void orderCheck(String orderId) {
        getApiService().orderCheck(formatJson(GsonUtils.toJson(new OrderCheckReq(orderId))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {

                    @Override
                    protected void onSuccess(String userInfo) {

                        mView.orderCheckSuccess(userInfo);

                    }
                });
    }
}
