/*
 * Builds a coupon request from the screen's inputs and posts it as JSON. It runs the call on an IO
 * thread and hands the resulting Integer back to the view on the main thread. Two coupon variants
 * share this path. The discount variant fills the ratio and ceiling fields. The reduce variant
 * fills the quota and quota-limit fields. Both go to the same saveCoupon endpoint and both report
 * through saveCouponSuccess, so the view cannot tell from the callback which variant produced the
 * result.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscountCouponPresent extends IPresenter<DiscountCouponContract.View> implements DiscountCouponContract.Presenter{
    public DiscountCouponPresent(DiscountCouponContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void saveCoupon(int consumerType, String consumerName, String discountRatio, String discountCeiling, String receiveLimit, String couponNumber, String endTime, String grantBeginTime, String grantEndTime, int useRange, String remark) {
        // Selects the DiscountCouponReq overload whose second argument is a String, so
        // discountRatio and discountCeiling are set while quota and quotaLimit stay null.
        DiscountCouponReq submitReq = new DiscountCouponReq(consumerType, consumerName,discountRatio, discountCeiling,receiveLimit, couponNumber, endTime, grantBeginTime,grantEndTime, useRange, remark);
        // The request is serialized with GsonUtils, passed through formatJson, and then subscribed
        // on Schedulers.io so the network call stays off the main thread. The stream is routed
        // through the view's bindAutoDispose converter before subscribing.
        getApiService().saveCoupon(formatJson(GsonUtils.toJson(submitReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext){
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.saveCouponSuccess(data);
                    }
                });
    }

    @Override
    public void saveCouponReduce(int consumerType, int useRange, String consumerName, String quota, String quotaLimit, String receiveLimit, String couponNumber, String endTime, String grantBeginTime, String grantEndTime, String remark) {

        // useRange comes second here, which selects the other 11-argument DiscountCouponReq
        // constructor; that one sets quota and quotaLimit and leaves discountRatio and
        // discountCeiling null.
        DiscountCouponReq submitReq = new DiscountCouponReq(consumerType, useRange,consumerName,quota, quotaLimit,receiveLimit, couponNumber, endTime, grantBeginTime,grantEndTime, remark);
        getApiService().saveCoupon(formatJson(GsonUtils.toJson(submitReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext){
                    @Override
                    protected void onSuccess(Integer data) {
                        // Uses the same success callback as saveCoupon, so the view handles both
                        // coupon variants in one place.
                        mView.saveCouponSuccess(data);
                    }
                });
    }
}
