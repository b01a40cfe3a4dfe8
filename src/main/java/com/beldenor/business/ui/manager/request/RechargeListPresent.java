/*
 * Fetches one page of recharge records for a phone number. It builds a RechargeListReq and sends
 * it as JSON through the base presenter's API service on an IO thread. The returned list is passed
 * to the view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.RechargeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RechargeListPresent extends IPresenter<RechargeListContract.View>
        implements RechargeListContract.Presenter {

    public RechargeListPresent(RechargeListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void rechargeList(String phone, int page) {
        getApiService().rechargeList(formatJson(GsonUtils.toJson(new RechargeListReq(phone, page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<RechargeListBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<RechargeListBean> userInfo) {
                        mView.rechargeListSuccess(userInfo);
                    }
                });
    }
}
