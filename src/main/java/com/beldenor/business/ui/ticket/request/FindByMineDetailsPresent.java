/*
 * Loads the current business's ticket details and changes its management status. Each call
 * serializes a request, runs it on an IO thread, and delivers the parsed result to the view on the
 * main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FindByMineDetailsPresent extends IPresenter<FindByMineDetailsContract.View> implements FindByMineDetailsContract.Presenter{
    public FindByMineDetailsPresent(FindByMineDetailsContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void findByMineDetails() {
        // The details request carries no fields beyond what a plain BaseReq serializes.
        BaseReq baseReq = new BaseReq();
        // This is the one subscriber in this presenter built with an extra false argument; the
        // status change uses the two-argument form.
        getApiService().findByMineDetails(formatJson(GsonUtils.toJson(baseReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TicketMyBean>(mView,mContext,false) {
                    @Override
                    protected void onSuccess(TicketMyBean data) {
                        mView.findByMineDetailsSuccess(data);
                    }
                });
    }

    @Override
    public void managementStatus(String code) {
        // The status code string is sent as given, without validation.
        ManagementStatusReq managementStatusReq = new ManagementStatusReq(code);
        getApiService().managementStatus(formatJson(GsonUtils.toJson(managementStatusReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        // The Integer result is unboxed into managementStatusSuccess(int), so it
                        // must be non-null when onSuccess runs.
                        mView.managementStatusSuccess(data);
                    }
                });
    }
}
