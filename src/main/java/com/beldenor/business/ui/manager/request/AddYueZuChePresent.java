/*
 * Turns each contract call into one API request: it builds a request object, serializes it with
 * GsonUtils, passes the JSON through the inherited formatJson and calls the matching getApiService
 * method. Every request subscribes on the RxJava io scheduler, is observed on the Android main
 * thread and ends in an IProgressSubscriber built from the view and context. On success the body
 * goes to the matching View callback. No other outcome is handled here, so failures are left to
 * IProgressSubscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddYueZuChePresent extends IPresenter<AddYueZuCheContract.View> implements AddYueZuCheContract.Presenter {

    /**
     * The mView and mContext used by the subscribers below come from IPresenter.
     */
    public AddYueZuChePresent(AddYueZuCheContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void addYueZuChe(String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description) {
        // Uses the nine-argument AddYueZuCheReq constructor, so carId stays null and the request
        // names no existing record.
        getApiService().addYueZuChe(formatJson(GsonUtils.toJson(new AddYueZuCheReq(types, regionId, carCode, name, phone, chargeMoney, beginTime, endTime, description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        // The response string is handed on as it is, and the presenter does not
                        // parse it.
                        mView.addYueZuCheSuccess(userInfo);
                    }
                });
    }

    @Override
    public void parkArea() {
        // Sends a bare BaseReq with no fields of its own, and the reply is parsed into a list of
        // ParkAreaBean.
        getApiService().parkArea(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ParkAreaBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<ParkAreaBean> userInfo) {
                        mView.parkAreaSuccess(userInfo);
                    }
                });
    }

    @Override
    public void editYueZuChe(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description) {
        // Runs the same pipeline as addYueZuChe but calls the ten-argument constructor, so carId
        // is set, and posts to editYueZuChe.
        getApiService().editYueZuChe(formatJson(GsonUtils.toJson(new AddYueZuCheReq(carId, types, regionId, carCode, name, phone, chargeMoney, beginTime, endTime, description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.editYueZuCheSuccess(userInfo);
                    }
                });
    }

    @Override
    public void renewCar(String carId, String endTime, String changMoney, String money) {
        // Arguments reach RenewCarReq in the order carId, endTime, changMoney, money, the same
        // order as this method's signature.
        getApiService().renewCar(formatJson(GsonUtils.toJson(new RenewCarReq(carId, endTime, changMoney, money))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.renewCarSuccess(userInfo);
                    }
                });
    }
}
