/*
 * Queries park recharge records by page, park id, car type and car code, and feeds the resulting
 * list into the view's adapter. The request runs on the IO scheduler and the result is observed on
 * the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ParkReChargeResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParkMonthPresent extends IPresenter<ParkMonthContract.View> implements ParkMonthContract.Presenter {

    public ParkMonthPresent(ParkMonthContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void parkReCharge(int page, String parkId, String carType, String carCode) {
        // The four arguments go to ParkReChargeReq in order, and the call targets the
        // parkRechargeList endpoint.
        getApiService().parkRechargeList(formatJson(GsonUtils.toJson(new ParkReChargeReq(page, parkId, carType, carCode)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ParkReChargeResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(ParkReChargeResultBean data) {

                        // Writes a fixed log line at error level, with tag onSuccess, on each
                        // successful reply.
                        Log.e("onSuccess", "onSuccess");


                        // Only the list inside ParkReChargeResultBean reaches the view; the bean's
                        // other fields are not forwarded.
                        mView.onSetAdapter(data.getList());

                    }

                });
    }

}
