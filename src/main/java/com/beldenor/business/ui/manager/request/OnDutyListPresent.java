/*
 * Loads the on-duty list for one date. The date string is wrapped in DutyListReq, serialized, and
 * sent through the API service on the IO scheduler. The returned list reaches the view on the main
 * thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.OnDutyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OnDutyListPresent extends IPresenter<OnDutyListContract.View> implements OnDutyListContract.Presenter {

    public OnDutyListPresent(OnDutyListContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void dutyList(String date) {
        // The chain passes through the view's bindAutoDispose converter before subscribe, in the
        // same order as the other presenters here.
        getApiService().dutyList(formatJson(GsonUtils.toJson(new DutyListReq(date)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<OnDutyBean>>(mView, mContext) {

                    @Override
                    protected void onSuccess(List<OnDutyBean> userInfo) {

                        mView.dutyListSuccess(userInfo);

                    }
                });
    }
}
