/*
 * Turns the four earnings filters into a GetEarnListReq, posts it through the API service and
 * forwards the HomeEarnBean result to the view.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.fragment.HomeEarnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CCSYPresent extends IPresenter<CCSYContract.View> implements CCSYContract.Presenter {

    public CCSYPresent(CCSYContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getEarnList(String isInstall, String timeType, String homeType, String parkId) {
        // Arguments go into GetEarnListReq in the same order they arrive, and all four are
        // strings, so swapping two here would still compile but send the wrong filter. The request
        // runs on the IO scheduler, and onSuccess runs on the main thread, where the view may
        // update widgets.
        getApiService().getEarnList(
                formatJson(GsonUtils.toJson(new GetEarnListReq(isInstall, timeType, homeType, parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<HomeEarnBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(HomeEarnBean userInfo) {
                        mView.getEarnListSuccess(userInfo);
                    }
                });
    }



}
