/*
 * Fetches coupon receipt totals and paged receipt lists for a time range, then hands each result
 * to the view. Every call builds a request bean and serializes it with GsonUtils. The JSON goes
 * through formatJson to the API service. The request runs on the RxJava io scheduler, and the
 * result is delivered on the Android main thread. Each method has an overload that adds a
 * businessId; without it, that field of the request stays null.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketEneity;
import com.beldenor.business.ui.ticket.bean.ReceiveCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReceiptTicketPresent extends IPresenter<ReceiptTicketContract.View> implements ReceiptTicketContract.Presenter{


    public ReceiptTicketPresent(ReceiptTicketContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * Totals without a business filter: ReceiptTicketTotalReq's two-argument constructor leaves
     * businessId null, so only the time range is set in the request.
     */
    @Override
    public void receiveCount(String beginTime, String endTime) {
        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callback back to it, which Android needs before the view touches widgets. The stream
        // then passes through the view's bindAutoDispose converter before subscribing.
        getApiService().receiveCount(formatJson(GsonUtils.toJson(new ReceiptTicketTotalReq(beginTime,endTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ReceiveCouponBean>(mView,mContext) {
                    // Only the success path is handled here; every other outcome is left to
                    // IProgressSubscriber, which is built with the same view and context.
                    @Override
                    protected void onSuccess(ReceiveCouponBean data) {
                        mView.receiveCountSuccess(data);
                    }
                });
    }

    /**
     * Same endpoint as the range-only overload. The primitive businessId is autoboxed into the
     * request's Long field, so it is never null in this request.
     */
    @Override
    public void receiveCount(long businessId,String beginTime, String endTime) {
        getApiService().receiveCount(formatJson(GsonUtils.toJson(new ReceiptTicketTotalReq(businessId,beginTime,endTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ReceiveCouponBean>(mView,mContext) {
                    @Override
                    protected void onSuccess(ReceiveCouponBean data) {
                        mView.receiveCountSuccess(data);
                    }
                });
    }

    /**
     * Requests one page of receipts filtered by businessType. The page is forwarded exactly as
     * given, so the caller has to track which page to ask for next.
     */
    @Override
    public void receiveList(String beginTime, String endTime, String businessType, int page) {
        getApiService().receiveList(formatJson(GsonUtils.toJson(new ReceiptTicketReq(beginTime,endTime,businessType,page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ReceiptTicketEneity>(mView,mContext) {
                    @Override
                    protected void onSuccess(ReceiptTicketEneity data) {
                        mView.receiveListSuccess(data);
                    }
                });
    }

    /**
     * Same as the four-argument receiveList but scoped to one business; e.g. receiveList(7, begin,
     * end, type, 2) sends businessId 7 together with page 2.
     */
    @Override
    public void receiveList(long businessId,String beginTime, String endTime, String businessType, int page) {
        getApiService().receiveList(formatJson(GsonUtils.toJson(new ReceiptTicketReq(businessId,beginTime,endTime,businessType,page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ReceiptTicketEneity>(mView,mContext) {
                    @Override
                    protected void onSuccess(ReceiptTicketEneity data) {
                        mView.receiveListSuccess(data);
                    }
                });
    }
}
