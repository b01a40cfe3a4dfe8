/*
 * Runs a two-call flow against the API service. getCode sends the phone number in a SendCodeReq,
 * and cancellationAcount sends the number together with a code in a TicketLogOutReq. Each body is
 * serialized with GsonUtils, passed through formatJson, run on the io scheduler and observed on
 * the main thread. The Integer from each response goes straight to the matching view callback.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketLogOutPresent extends IPresenter<TicketLogOutContract.View> implements TicketLogOutContract.Presenter {
    public TicketLogOutPresent(TicketLogOutContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void cancellationAcount(String phoneNum, String code) {
        getApiService().cancellation(formatJson(GsonUtils.toJson(new TicketLogOutReq(phoneNum, code))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        // The boxed Integer is unboxed into the view's int parameter, so a null
                        // data value would throw a NullPointerException here.
                        mView.ticketLogOutSuccess(data);
                    }
                });
    }

    @Override
    public void getCode(String phoneNum) {
        getApiService().getCode(formatJson(GsonUtils.toJson(new SendCodeReq(phoneNum))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.getCodeSuccess(data);
                    }
                });
    }
}
