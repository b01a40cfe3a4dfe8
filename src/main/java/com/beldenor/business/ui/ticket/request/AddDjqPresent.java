/*
 * Sends a cash coupon creation request and passes the result to the view. It packs the seven
 * arguments into AddDjqReq, serializes that to JSON, and runs the call through the shared API
 * service. The work runs on a background thread, and the result is delivered on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddDjqPresent extends IPresenter<AddDjqContract.View> implements AddDjqContract.Presenter {
    public AddDjqPresent(AddDjqContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void insertCashCoupon(String quota, String purchaseAmount, String couponNumber, String receiveLimit, String validTime, String grantBeginTime, String remark) {
        // The arguments are passed in the same order the constructor declares, so each value lands
        // in the field of the same name.
        AddDjqReq addDjqReq = new AddDjqReq(quota, purchaseAmount,couponNumber,receiveLimit,validTime,grantBeginTime,remark);
        // The request runs on the RxJava io scheduler and its result is observed on the Android
        // main thread. Its lifetime is tied to the view through bindAutoDispose. Only onSuccess is
        // overridden here, so any other outcome is handled by IProgressSubscriber.
        getApiService().insertCashCoupon(formatJson(GsonUtils.toJson(addDjqReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.insertCashCouponSuccess(data);
                    }
                });
    }
}
