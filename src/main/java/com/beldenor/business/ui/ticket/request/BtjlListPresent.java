/*
 * Loads one page of subsidy and reward records. It builds BtjlListReq from type, time and page,
 * serializes it, and runs the call off the main thread. The page result is delivered to the view
 * on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.RewardListEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BtjlListPresent extends IPresenter<BtjlListContract.View> implements BtjlListContract.Presenter {
    public BtjlListPresent(BtjlListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void subsidyAndRewardList(int type, String createTime, int page) {
        // The arguments go into the constructor in the order the method received them.
        BtjlListReq btjlListReq = new BtjlListReq(type, createTime, page);
        getApiService().subsidyAndRewardList(formatJson(GsonUtils.toJson(btjlListReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<RewardListEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(RewardListEneity data) {
                        // Each call delivers a single page. Merging pages is left to the view.
                        mView.subsidyAndRewardListSuccess(data);
                    }
                });
    }
}
