/*
 * Fetches the consumer coupon list. It sends a bare BaseReq through GsonUtils, formatJson and the
 * API service on the io scheduler. The list is passed to the view on the Android main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCouponPresent extends IPresenter<MyCouponContract.View>
        implements MyCouponContract.Presenter {

    public MyCouponPresent(MyCouponContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void consumerList() {
        // There are no filters or page number, so a plain BaseReq carries the call.
        getApiService().consumerList(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ConsumerCouponBean>>(mView, mContext) {

                    @Override
                    protected void onSuccess(List<ConsumerCouponBean> result) {
                        mView.consumerListSuccess(result);
                    }
                });
    }
}
