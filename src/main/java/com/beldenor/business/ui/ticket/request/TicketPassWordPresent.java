/*
 * Changes the password. settingPassword wraps both passwords in a TicketPassWordReq, serializes it
 * with GsonUtils and passes it through formatJson to the API service. The Integer result is then
 * handed to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketPassWordPresent extends IPresenter<TicketPassWordContract.View> implements TicketPassWordContract.Presenter {
    public TicketPassWordPresent(TicketPassWordContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void settingPassword(String oldPassword, String newPassword) {
        getApiService().settingPassword(formatJson(GsonUtils.toJson(new TicketPassWordReq(oldPassword, newPassword))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        // The Integer is unboxed into the view's int parameter, so a null data
                        // value would throw a NullPointerException here.
                        mView.settingPasswordSuccess(data);
                    }
                });
    }
}
