/*
 * Wraps the given park id in an EarnDetailReq, sends it as the earnDetail call and passes the
 * EarnDetailResultBean back to the view.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.EarnDetailResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EarnDetailPresent extends IPresenter<EarnDetailContract.View> implements EarnDetailContract.Presenter {

    public EarnDetailPresent(EarnDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void earnDetail(String parkId) {
        // The body is the Gson JSON of the request run through formatJson. Network work is
        // subscribed on the IO scheduler, while onSuccess is observed on the Android main thread.
        getApiService().earnDetail(
                formatJson(GsonUtils.toJson(new EarnDetailReq(parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<EarnDetailResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(EarnDetailResultBean userInfo) {
                        mView.earnDetailSuccess(userInfo);
                    }
                });
    }
}
