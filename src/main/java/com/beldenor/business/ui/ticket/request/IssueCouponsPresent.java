/*
 * Fetches issued-coupon data for a time range. sendList returns a page of entries filtered by
 * status, and sendCount returns the totals. Each has one overload that sends a businessId and one
 * that does not. All four overloads build an IssueCouponsReq, post it as JSON on an IO thread, and
 * report back on the main thread. The list overloads report through sendListSuccess and the count
 * overloads through sendCountSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.IssueCouponEneity;
import com.beldenor.business.ui.ticket.bean.TotalCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IssueCouponsPresent extends IPresenter<IssueCouponsContract.View> implements IssueCouponsContract.Presenter {
    public IssueCouponsPresent(IssueCouponsContract.View view, Context context) {
        super(view, context);
    }

    /**
     * Overloads are chosen by the first argument's type. For example, sendCount(12L, "a", "b")
     * lands here and sends businessId 12, while sendCount("a", "b") takes the overload below.
     */
    @Override
    public void sendCount(long businessId, String beginTime, String endTime) {

        IssueCouponsReq uploadUserInfoReq = new IssueCouponsReq(businessId, beginTime, endTime);
        getApiService().sendCount(formatJson(GsonUtils.toJson(uploadUserInfoReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TotalCouponBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(TotalCouponBean data) {
                        mView.sendCountSuccess(data);
                    }
                });
    }

    /**
     * Builds the request with only the time range; no businessId is passed to IssueCouponsReq.
     */
    @Override
    public void sendCount(String beginTime, String endTime) {

        IssueCouponsReq uploadUserInfoReq = new IssueCouponsReq(beginTime, endTime);
        getApiService().sendCount(formatJson(GsonUtils.toJson(uploadUserInfoReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TotalCouponBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(TotalCouponBean data) {
                        // Both count overloads report here, so the view cannot tell which one
                        // produced the totals.
                        mView.sendCountSuccess(data);
                    }
                });

    }

    /**
     * The contract names the fourth parameter page, and it is passed here as nowPage. It carries
     * the page index, and each page triggers a separate request.
     */
    @Override
    public void sendList(long businessId, String beginTime, String endTime, int nowPage, String status) {
        // All five values go to IssueCouponsReq in parameter order: businessId, begin, end, page,
        // status.
        IssueCouponsReq uploadUserInfoReq = new IssueCouponsReq(businessId, beginTime, endTime, nowPage, status);
        getApiService().sendList(formatJson(GsonUtils.toJson(uploadUserInfoReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<IssueCouponEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(IssueCouponEneity data) {
                        mView.sendListSuccess(data);
                    }
                });
    }

    /**
     * Same list request without a businessId; the page and status are passed through unchanged.
     */
    @Override
    public void sendList(String beginTime, String endTime, int nowPage, String status) {

        IssueCouponsReq uploadUserInfoReq = new IssueCouponsReq(beginTime, endTime, nowPage, status);
        getApiService().sendList(formatJson(GsonUtils.toJson(uploadUserInfoReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<IssueCouponEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(IssueCouponEneity data) {
                        // Both list overloads deliver through sendListSuccess, so appending or
                        // replacing pages is left to the view.
                        mView.sendListSuccess(data);
                    }
                });
    }
}
