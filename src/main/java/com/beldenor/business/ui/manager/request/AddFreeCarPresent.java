/*
 * Drives the free-car screen: it loads park areas and free types, and it submits a car either as a
 * new entry or as an edit. Each method builds a request, serializes it with GsonUtils, passes it
 * through formatJson and calls one API service method on the io scheduler. The result is delivered
 * on the main thread to the matching view callback. No state is kept between calls, so the two
 * loaders and the two submits can be called in any order.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.FreeTypeBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddFreeCarPresent extends IPresenter<AddFreeCarContract.View> implements AddFreeCarContract.Presenter{


    public AddFreeCarPresent(AddFreeCarContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void addFreeCar(String types, String regionId, String carCode, String name, String phone, String chargeMoney
            , String feeType, String feeLimit, String beginTime, String endTime, String description) {
        // Uses the AddFreeCarReq constructor without carId, so carId stays null in this body. The
        // call goes to addYueZuChe, and success is reported through addFreeCarSuccess with the raw
        // reply string.
        getApiService().addYueZuChe(formatJson(GsonUtils.toJson(new AddFreeCarReq(types,regionId,carCode,name,phone,chargeMoney,
                        feeType,feeLimit,beginTime,endTime,description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    // Only onSuccess is overridden here, as in the other methods of this class, so
                    // failures and any progress display stay with IProgressSubscriber.
                    @Override
                    protected void onSuccess(String o) {
                        mView.addFreeCarSuccess(o);
                    }
                });
    }


    @Override
    public void parkArea() {
        // Sends a bare BaseReq with no extra fields and passes the List<ParkAreaBean> unchanged to
        // parkAreaSuccess.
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
    public void freeType() {
        // Follows the same pattern as parkArea, but the service's freeType call yields a
        // List<FreeTypeBean> for freeTypeSuccess.
        getApiService().freeType(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<FreeTypeBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<FreeTypeBean> o) {
                        mView.freeTypeSuccess(o);
                    }
                });
    }


    @Override
    public void editFreeCar(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney,
                            String feeType, String feeLimit, String beginTime, String endTime, String description) {
        // Passing carId first selects the twelve-argument constructor, which sets carId; the other
        // eleven values keep the same order as in addFreeCar. All parameters are Strings, so
        // swapping carId and types would still compile and send wrong data; the argument order
        // must match the constructor.
        getApiService().editYueZuChe(formatJson(GsonUtils.toJson(new AddFreeCarReq(carId,types,regionId,carCode,name,phone,chargeMoney,
                        feeType,feeLimit,beginTime,endTime,description))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String o) {
                        mView.editFreeCarSuccess(o);
                    }
                });
    }
}
