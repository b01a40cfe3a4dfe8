/*
 * Fetches one page of recharge records. The four arguments become a ParkReChargeReq, which is sent
 * as JSON through the base presenter's API service on an IO thread. The reply comes back to the
 * view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ParkReChargeResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParkReChargePresent extends IPresenter<ParkReChargeContract.View>
        implements ParkReChargeContract.Presenter {

    public ParkReChargePresent(ParkReChargeContract.View view, Context context) {
        super(view, context);
    }


    @Override
    public void parkReCharge(int page, String parkId, String carType, String carCode) {

        // page is passed through unchanged; no range check is done here, so paging rules are
        // whatever the caller and server agree on.
        ParkReChargeReq req = new ParkReChargeReq(page, parkId, carType, carCode);
        getApiService().parkRechargeList(formatJson(GsonUtils.toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ParkReChargeResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ParkReChargeResultBean data) {

                        Log.e("onSuccess", "onSuccess");
                        // Rows go to the list adapter first and only then does the full result
                        // reach parkReChargeSuccess, so that callback runs with the adapter
                        // already filled.
                        mView.onSetAdapter(data.getList());
                        mView.parkReChargeSuccess(data);
                    }
                });
    }


}
