/*
 * Loads earnings split details. parkRechargeDetail passes its four strings in the same order to a
 * ParkRechargeDetailReq, serializes it with GsonUtils and formatJson, and calls the API service's
 * parkRechargeDetail. The returned list goes unchanged to parkRechargeDetailSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.EarnSplitDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EarnSplitDetailPresent extends IPresenter<EarnSplitDetailContract.View>
        implements EarnSplitDetailContract.Presenter {

    public EarnSplitDetailPresent(EarnSplitDetailContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void parkRechargeDetail(String parkId, String separateType, String umId, String orderNumber) {

        // The request runs on the io scheduler and the result comes back on the main thread so the
        // view can render it. The stream is bound through bindAutoDispose, and failures go to
        // IProgressSubscriber because only onSuccess is overridden.
        getApiService().parkRechargeDetail(formatJson(GsonUtils.toJson(new ParkRechargeDetailReq(parkId, separateType, umId, orderNumber))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<EarnSplitDetailBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<EarnSplitDetailBean> userInfo) {
                        mView.parkRechargeDetailSuccess(userInfo);
                    }
                });
    }
}
