/*
 * Fetches the details of a single bill. It wraps the order number in BillDetailReq, serializes it,
 * and calls findDetails on the shared API service. The BillDetailBean from a successful call goes
 * to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.BillDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillDetailPresent extends IPresenter<BillDetailContract.View> implements BillDetailContract.Presenter {
    public BillDetailPresent(BillDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void findDetails(String orderNumber) {
        BillDetailReq billDetailReq = new BillDetailReq(orderNumber);
        // The request is subscribed on the io scheduler and observed on the main thread.
        // bindAutoDispose ties the subscription to the view's lifecycle.
        getApiService().findDetails(formatJson(GsonUtils.toJson(billDetailReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BillDetailBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(BillDetailBean data) {
                        mView.findDetailsSuccess(data);
                    }
                });

    }
}
