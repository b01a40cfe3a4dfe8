/*
 * Fetches one page of bill details for a status and time range and hands the BillEneity reply to
 * the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.BillEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketBillPresent extends IPresenter<TicketBillContract.View> implements TicketBillContract.Presenter{
    public TicketBillPresent(TicketBillContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void findByBillDetails(int pageCode,int billStatus,String beginTime,String endTime) {
        // pageCode becomes the page field of TicketBillReq, and the time strings are sent unparsed
        // in whatever format the view supplies. This presenter keeps no page counter, so each call
        // fetches only the page the caller asks for.
        getApiService().findByBillDetails(formatJson(GsonUtils.toJson(new TicketBillReq(pageCode,billStatus,beginTime,endTime)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BillEneity>(mView,mContext) {
                    @Override
                    protected void onSuccess(BillEneity data) {
                        mView.findByBillDetailsSuccess(data);
                    }
                });
    }

}
