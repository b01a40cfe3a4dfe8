/*
 * Fetches one order's detail. ticketOrderDetail packs the type and order id into a
 * TicketOrderDetailReq, serializes it with GsonUtils and passes it through formatJson to the API
 * service. The result is then forwarded to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.OrderDetailEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketOrderDetailPresent extends IPresenter<TicketOrderDetailContract.View> implements TicketOrderDetailContract.Presenter {
    public TicketOrderDetailPresent(TicketOrderDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void ticketOrderDetail(int type, String orderId) {
        // Both arguments go into the request unchanged; the presenter does no checking of type or
        // orderId before sending.
        getApiService().ticketOrderDetail(formatJson(GsonUtils.toJson(new TicketOrderDetailReq(type, orderId))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<OrderDetailEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(OrderDetailEneity data) {
                        mView.ticketOrderDetailSuccess(data);
                    }
                });
    }
}
