/*
 * Sends time-setting add, change and delete requests and reports success back to its
 * EditeTimeContract view. Each method builds a request object, serialises it with GsonUtils,
 * passes the JSON through formatJson and calls the matching API endpoint. The work is subscribed
 * on the RxJava IO scheduler and observed on the Android main thread, so the view callback runs
 * where the UI can be touched.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditeTimePresent extends IPresenter<EditeTimeContract.View> implements EditeTimeContract.Presenter{
    public EditeTimePresent(EditeTimeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void saveTime(int type,String parkId,String lockId,String beginDate,String endDate,String beginTime,String endTime,String pay,int isDay) {
        // The date and time arguments go to AddTimeReq in the order they arrive. Only onSuccess is
        // overridden, so anything other than success is left to IProgressSubscriber.
        getApiService().addTime(formatJson(GsonUtils.toJson(new AddTimeReq(type,parkId,lockId,beginDate,endDate,beginTime,endTime,pay,isDay))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                     @Override
                     protected void onSuccess(String data) {
                         mView.saveTimeSuccess(data);
                     }
                 });
    }

    @Override
    public void modifyTime(String id, int type, String parkId, String lockId, String beginDate, String endDate, String beginTime, String endTime, String pay, int isDay) {
        // EditeTimeReq renames the fields: beginDate becomes openDayBegin, endDate becomes
        // openDayEnd, beginTime becomes openBeginTime and endTime becomes openEndTime, with id
        // sent first.
        getApiService().modifyTime(formatJson(GsonUtils.toJson(new EditeTimeReq(id,type,parkId,lockId,beginDate,endDate,beginTime,endTime,pay,isDay))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.editTimeSuccess(data);
                    }
                });
    }

    @Override
    public void deletTime(String id) {
        // Only the id is sent, wrapped in DeletTimeReq.
        getApiService().deleteTime(formatJson(GsonUtils.toJson(new DeletTimeReq(id))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.deletTimeSuccess(data);
                    }
                });
    }
}
