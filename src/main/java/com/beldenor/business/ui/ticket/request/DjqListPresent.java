/*
 * Loads the cash coupon list and deletes single entries through the API service. Each call
 * serializes a request to JSON, runs on an IO thread, and delivers the result to the matching view
 * callback on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.DjqListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DjqListPresent extends IPresenter<DjqListContract.View> implements DjqListContract.Presenter {

    public DjqListPresent(DjqListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void selectCashCoupon() {
        // The list request carries no filter fields of its own; only what a plain BaseReq
        // serializes is sent.
        BaseReq baseReq = new BaseReq();
        getApiService().selectCashCoupon(formatJson(GsonUtils.toJson(baseReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<DjqListBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<DjqListBean> data) {
                        mView.selectCashCouponSuccess(data);
                    }
                });
    }

    @Override
    public void deleteCashCoupon(long voucherId) {
        // The voucherId becomes the body of the delete request; nothing here checks that it refers
        // to an existing entry.
        DelDjqReq delDjqReq = new DelDjqReq(voucherId);
        getApiService().deleteCashCoupon(formatJson(GsonUtils.toJson(delDjqReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        // Passes the server's Integer straight to the view. The list is not
                        // reloaded here, so refreshing after a delete is the caller's job.
                        mView.deleteCashCouponSuccess(data);
                    }
                });
    }
}
