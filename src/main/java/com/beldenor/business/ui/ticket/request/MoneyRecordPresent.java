/*
 * Loads paged receipt records for a time window, with or without a business id. Both overloads
 * build a MoneyRecordReq, serialize it with GsonUtils and formatJson, and call the same API method
 * on the io scheduler. Both deliver to the view's one callback on the Android main thread, so the
 * view cannot tell which overload produced a result.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.MoneyRecordEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MoneyRecordPresent extends IPresenter<MoneyRecordContract.View>
        implements MoneyRecordContract.Presenter {

    public MoneyRecordPresent(MoneyRecordContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void receiptRecords(String beginTime, String endTime, int page) {
        // Uses the three-argument constructor, so the request's businessId stays null.
        getApiService().receiptRecords(formatJson(GsonUtils.toJson(new MoneyRecordReq(beginTime,endTime,page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MoneyRecordEneity>(mView, mContext) {

                    @Override
                    protected void onSuccess(MoneyRecordEneity userInfo) {
                        mView.receiptRecordsSuccess(userInfo);
                    }
                });
    }

    @Override
    public void receiptRecords(long businessId, String beginTime, String endTime, int page) {
        // The long id is autoboxed into the request's Long businessId.
        getApiService().receiptRecords(formatJson(GsonUtils.toJson(new MoneyRecordReq(businessId,beginTime,endTime,page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MoneyRecordEneity>(mView, mContext) {

                    @Override
                    protected void onSuccess(MoneyRecordEneity userInfo) {
                        mView.receiptRecordsSuccess(userInfo);
                    }
                });
    }
}
