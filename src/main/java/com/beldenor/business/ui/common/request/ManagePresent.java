/*
 * Issues two calls that both send a ParkManageInfoReq carrying the park id, one to parkManageInfo
 * and one to selectParkNew, and routes each typed result to its own view callback. The calls share
 * no state, so either can be made alone, or both in any order.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.ParkManageInfoBean;
import com.beldenor.business.ui.manager.bean.ParkNewInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManagePresent extends IPresenter<ManageContract.View> implements ManageContract.Presenter {

    public ManagePresent(ManageContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void parkManageInfo(String parkId) {
        // Runs on the IO scheduler and reports on the main thread; the view's bindAutoDispose
        // converter is applied before subscribing.
        getApiService().parkManageInfo(
                formatJson(GsonUtils.toJson(new ParkManageInfoReq(parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ParkManageInfoBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ParkManageInfoBean userInfo) {
                        mView.parkManageInfoSuccess(userInfo);
                    }
                });
    }

    @Override
    public void selectParkNew(String parkId) {
        // ParkManageInfoReq is reused as the body for this endpoint too, so a field added to that
        // class changes both requests.
        getApiService().selectParkNew(
                formatJson(GsonUtils.toJson(new ParkManageInfoReq(parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ParkNewInfoBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ParkNewInfoBean userInfo) {
                        mView.selectParkNewSuccess(userInfo);
                    }
                });
    }
}
