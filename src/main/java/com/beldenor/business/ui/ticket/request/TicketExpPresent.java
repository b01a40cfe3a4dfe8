/*
 * Loads one page of extension details. extensionDetails wraps the page number in a TicketExpReq,
 * turns it into JSON through GsonUtils and formatJson, and calls the API service. The decoded list
 * then goes to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.TicketExpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketExpPresent extends IPresenter<TicketExpContract.View> implements TicketExpContract.Presenter {
    public TicketExpPresent(TicketExpContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void extensionDetails(int page) {
        // Subscribing on the io scheduler keeps the request off the main thread, while observeOn
        // delivers onSuccess back on the main thread for the view.
        getApiService().extensionDetails(formatJson(GsonUtils.toJson(new TicketExpReq(page))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<TicketExpBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<TicketExpBean> data) {
                        mView.extensionDetailsSuccess(data);
                    }
                });
    }
}
