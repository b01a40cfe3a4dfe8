/*
 * Fetches and deletes cars through the shared pipeline: each call builds a request, serializes it
 * with GsonUtils, runs it through formatJson and sends it on the io scheduler. The success body
 * reaches the view on the main thread. getCarList yields a bare list of CarListBean with no
 * wrapping result object, unlike AllParkPresent and BlackReportPresent.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.CarListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CarListPresent extends IPresenter<CarListContract.View> implements CarListContract.Presenter {

    public CarListPresent(CarListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getCarList(String type, int page, String beginTime, String endTime, String carCode) {
        // beginTime and endTime are forwarded as strings with no parsing or range check, so
        // whatever format the caller supplies is sent as it is.
        getApiService().getCarList(formatJson(GsonUtils.toJson(new GetCarListReq(type, page, beginTime, endTime, carCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<CarListBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<CarListBean> userInfo) {
                        mView.getCarListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void deleteCar(String carId) {
        // Only carId is sent. The reply is a raw string, and the list is not reloaded here.
        getApiService().deleteCar(formatJson(GsonUtils.toJson(new DeleteCarReq(carId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.deleteCarSuccess(userInfo);
                    }
                });
    }

}
