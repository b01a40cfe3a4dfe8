/*
 * Fetches the open-time list for a lot or for a single space and hands the result to the view.
 * timeList builds a TimeListReq, serializes it with GsonUtils and passes it through formatJson to
 * the API call. The call runs on the io scheduler and is observed on the Android main thread,
 * where a successful result is given to timeListSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.MangeTimeResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimeListPresent extends IPresenter<TimeListContract.View> implements TimeListContract.Presenter {

    public TimeListPresent(TimeListContract.View view, Context context) {
        super(view, context);
    }

    /**
     * 开放时段列表
     *
     * @param type   10：停车场，11：车位
     * @param parkId 停车场
     * @param lockId 车位
     */
    @SuppressLint("CheckResult")
    @Override
    public void timeList(int type, String parkId, String lockId) {
        // The subscription is bound through the view's bindAutoDispose. Only onSuccess is
        // overridden, so any other outcome is left to IProgressSubscriber.
        getApiService().timeList(formatJson(GsonUtils.toJson(new TimeListReq(type, parkId, lockId))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MangeTimeResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(MangeTimeResultBean data) {
                        mView.timeListSuccess(data);
                    }
                });
    }
}
