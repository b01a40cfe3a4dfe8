/*
 * Submits a store description and hands the Integer reply to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopDisPresent extends IPresenter<ShopDisContract.View> implements ShopDisContract.Presenter{
    public ShopDisPresent(ShopDisContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void storeIntroduce(String describe) {
        // The description is wrapped in ShopDisReq, serialized by Gson and passed through
        // formatJson. The request runs on the IO scheduler, and its reply is observed on the main
        // thread. The chain is tied to the view through bindAutoDispose.
        getApiService().storeIntroduce(formatJson(GsonUtils.toJson(new ShopDisReq(describe)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.storeIntroduceSuccess(data);
                    }
                });
    }
}
