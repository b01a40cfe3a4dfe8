/*
 * Fetches lock code data for one park. chooseLockCode wraps parkId in a ChooseLockCodeReq, turns
 * it into JSON with GsonUtils and formatJson, and sends it through the API service. The resulting
 * ChooseLockCodeBean is passed unchanged to the view's chooseLockCodeSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ChooseLockCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseLockCodePresent extends IPresenter<ChooseLockCodeContract.View>
        implements ChooseLockCodeContract.Presenter {

    public ChooseLockCodePresent(ChooseLockCodeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void chooseLockCode(String parkId) {

        // The work is subscribed on the io scheduler and delivered on the main thread. The stream
        // passes through the view's bindAutoDispose converter before subscribing, and failures
        // fall to IProgressSubscriber because only onSuccess is overridden.
        getApiService().chooseLockCode(formatJson(GsonUtils.toJson(new ChooseLockCodeReq(parkId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ChooseLockCodeBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ChooseLockCodeBean userInfo) {
                        mView.chooseLockCodeSuccess(userInfo);
                    }
                });
    }
}
