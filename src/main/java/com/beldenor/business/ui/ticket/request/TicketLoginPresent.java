/*
 * Performs one-key login. oneKeyLogin puts the token into a TicketLoginReq, serializes it with
 * GsonUtils, passes it through formatJson and sends it through the API service's oneKeyLogin call.
 * The LoginBean is then handed to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketLoginPresent extends IPresenter<TicketLoginContract.View> implements TicketLoginContract.Presenter {
    public TicketLoginPresent(TicketLoginContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void oneKeyLogin(String token) {
        // The stream is converted with the view's bindAutoDispose before subscribing, which ties
        // the subscription to whatever that view supplies.
        getApiService().oneKeyLogin(formatJson(GsonUtils.toJson(new TicketLoginReq(token))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<LoginBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(LoginBean data) {
                        mView.oneKeyLoginSuccess(data);
                    }
                });
    }
}
