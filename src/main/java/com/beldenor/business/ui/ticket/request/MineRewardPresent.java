/*
 * Loads the reward summary and paged reward details. Each method serializes a request with
 * GsonUtils, passes it through formatJson to the API service, subscribes on the io scheduler and
 * observes on the Android main thread. The subscription is bound to the view through
 * bindAutoDispose. Successful results go to the view callbacks.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ExtensionEntity;
import com.beldenor.business.ui.ticket.bean.MineRewardBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineRewardPresent extends IPresenter<MineRewardContract.View>
        implements MineRewardContract.Presenter {

    public MineRewardPresent(MineRewardContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void mineReward() {
        // The summary needs no parameters, so a bare BaseReq is sent.
        getApiService().mineReward(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MineRewardBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(MineRewardBean data) {
                        mView.mineRewardSuccess(data);
                    }
                });
    }

    @Override
    public void rewardDetails(int type, int page) {
        // The type code and page number are passed through without range checks.
        getApiService().rewardDetails(formatJson(GsonUtils.toJson(new MineRewardReq(type,page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ExtensionEntity>(mView, mContext) {

                    @Override
                    protected void onSuccess(ExtensionEntity data) {
                        mView.rewardDetailsSuccess(data);
                    }
                });
    }
}
