/*
 * Handles discount data through two API calls. commitDiscount sends the caller's DiscountBaseBean
 * directly, with no wrapping request class. getDiscount sends an empty BaseReq and passes back a
 * DiscountResultBean. Both calls run on the io scheduler, deliver on the main thread through the
 * view's bindAutoDispose converter, and override only onSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.DiscountBaseBean;
import com.beldenor.business.ui.manager.bean.DiscountResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscountPresent extends IPresenter<DiscountContract.View>
        implements DiscountContract.Presenter {

    public DiscountPresent(DiscountContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void commitDiscount(DiscountBaseBean discountBaseBean) {

        // Whatever fields the DiscountBaseBean holds at call time are what gets serialized, so the
        // caller has to fill it before calling this method. The server's String reply is handed to
        // commitDiscountSuccess.
        getApiService().commitDiscount(formatJson(GsonUtils.toJson(discountBaseBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.commitDiscountSuccess(data);
                    }
                });
    }

    @Override
    public void getDiscount() {

        // Reading the current discount needs no parameters, so a bare BaseReq is sent.
        getApiService().getDiscount(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<DiscountResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(DiscountResultBean data) {
                        mView.getDiscountSuccess(data);
                    }
                });
    }
}
