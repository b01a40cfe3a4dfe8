/*
 * Submits a scanned meal code for write-off and forwards the String result to the view on the main
 * thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanMealPresent extends IPresenter<ScanMealContract.View> implements ScanMealContract.Presenter{


    public ScanMealPresent(ScanMealContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * The interface names the parameter qrCode while this method calls it mealCode; either way,
     * the value goes unchanged into ScanMealReq.mealCode. The request runs on the io scheduler,
     * and only a success reaches writeOffSuccess.
     */
    @Override
    public void writeOff(String mealCode) {
        getApiService().writeOff(formatJson(GsonUtils.toJson(new ScanMealReq(mealCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.writeOffSuccess(userInfo);
                    }
                });
    }

}
