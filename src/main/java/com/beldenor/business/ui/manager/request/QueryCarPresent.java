/*
 * Runs a car search and a car export from the same seven filters. Both build a QueryCarReq, so the
 * server sees the same body shape, and only the API method and the reply type differ. Each call
 * runs on an IO thread, returns on the main thread and ends in a view callback, while failures
 * stay with IProgressSubscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ExportCarBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QueryCarPresent extends IPresenter<QueryCarContract.View>
        implements QueryCarContract.Presenter {

    public QueryCarPresent(QueryCarContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void queryCar(String mParkId, int page, String carCode, String startTime,
                         String endTime, String date, String carState) {
        // Argument order here must match the QueryCarReq constructor exactly: five of the seven
        // are Strings, so a swap would still compile.
        getApiService().queryCar(formatJson(GsonUtils.toJson(new QueryCarReq(mParkId, page, carCode, startTime, endTime, date, carState))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<QueryCarResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(QueryCarResultBean userInfo) {
                        mView.queryCarSuccess(userInfo);
                    }
                });
    }

    @Override
    public void exportCar(String mParkId, int page, String carCode, String startTime,
                          String endTime, String date, String carState) {
        // page is sent for the export too, because the same request class is reused.
        getApiService().exportCar(formatJson(GsonUtils.toJson(new QueryCarReq(mParkId, page, carCode, startTime, endTime, date, carState))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ExportCarBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ExportCarBean userInfo) {
                        // The reply lands in View.exportCar, which is separate from this
                        // presenter's own exportCar.
                        mView.exportCar(userInfo);
                    }
                });
    }
}
