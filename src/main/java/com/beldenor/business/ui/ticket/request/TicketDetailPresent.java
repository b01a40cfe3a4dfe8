/*
 * Fetches the receipt ticket list for one coupon id. sendDetail wraps the id in a TicketDetailReq,
 * serializes it with GsonUtils, passes it through formatJson and hands it to the API service's
 * sendDetail call. The decoded list is then forwarded to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TicketDetailPresent extends IPresenter<TicketDetailContract.View> implements TicketDetailContract.Presenter {
    public TicketDetailPresent(TicketDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void sendDetail(int couponsId) {
        // The request runs on the io scheduler and the result arrives on the Android main thread,
        // so the view callback can touch UI directly.
        getApiService().sendDetail(formatJson(GsonUtils.toJson(new TicketDetailReq(couponsId))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ReceiptTicketBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<ReceiptTicketBean> data) {
                        mView.sendDetailSuccess(data);
                    }
                });
    }
}
