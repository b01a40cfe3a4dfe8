/*
 * Implements the recharge-car presenter. Each of its four methods builds a request object, turns
 * it into JSON with GsonUtils and formatJson, calls one API service method on the io scheduler and
 * hands the result to the matching view callback on the main thread. The add and edit paths use
 * the same addYueZuChe and editYueZuChe service calls as the free-car presenter but send
 * AddRechargeCarReq bodies. Nothing is stored between calls.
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

public class AddRechargeCarPresent extends IPresenter<AddRechargeCarContract.View> implements AddRechargeCarContract.Presenter{


    public AddRechargeCarPresent(AddRechargeCarContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void addRechargeCar(String types, String regionId, String carCode, String name, String phone, String chargeMoney, String money, String description) {
        // Uses the constructor without carId, so carId is null in the add request; chargeMoney and
        // money are passed through as strings with no checks.
        getApiService().addYueZuChe(formatJson(GsonUtils.toJson(new AddRechargeCarReq(types,regionId,carCode,name,phone,chargeMoney,money,description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    // Only onSuccess is overridden, so failures and any progress display are left
                    // to IProgressSubscriber.
                    @Override
                    protected void onSuccess(String o) {
                        mView.addRechargeCarSuccess(o);
                    }
                });
    }


    @Override
    public void parkArea() {
        // This is the same park-area load as in the free-car presenter: a bare BaseReq goes out
        // and the list is passed unchanged to parkAreaSuccess.
        getApiService().parkArea(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ParkAreaBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<ParkAreaBean> o) {
                        mView.parkAreaSuccess(o);
                    }
                });
    }



    @Override
    public void editRechargeCar(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney, String money, String description) {
        // Passing carId first selects the nine-argument constructor, and the other eight values
        // follow the add order. Because every parameter is a String, a wrong order would still
        // compile.
        getApiService().editYueZuChe(formatJson(GsonUtils.toJson(new AddRechargeCarReq(carId,types,regionId,carCode,name,phone,chargeMoney,money,description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.editRechargeCarSuccess(o);
                    }
                });
    }

    @Override
    public void renewCar(String carId, String endTime,String changMoney, String money) {
        // Builds a RenewCarReq from carId, endTime, changMoney and money in that order and calls
        // the renewCar service; success goes to renewCarSuccess.
        getApiService().renewCar(formatJson(GsonUtils.toJson(new RenewCarReq(carId,endTime,changMoney,money))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.renewCarSuccess(o);
                    }
                });
    }
}
