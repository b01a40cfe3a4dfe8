/*
 * Loads the maintenance record list for its MaintenanceRecordContract view. It sends a plain
 * BaseReq, serialised by GsonUtils and passed through formatJson, and runs the call on the RxJava
 * IO scheduler. It observes on the Android main thread and forwards the parsed
 * MaintenanceRecordResultBean to maintenanceRecordSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MaintenanceRecordPresent extends IPresenter<MaintenanceRecordContract.View> implements MaintenanceRecordContract.Presenter{

    public MaintenanceRecordPresent(MaintenanceRecordContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void maintenanceRecord() {
        // The call has no parameters of its own, so nothing beyond BaseReq is sent.
        BaseReq request = new BaseReq();
        getApiService().maintenanceRecord(formatJson(GsonUtils.toJson(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MaintenanceRecordResultBean>(mView, mContext) {
                    // Only onSuccess is overridden; other outcomes are left to
                    // IProgressSubscriber.
                    @Override
                    protected void onSuccess(MaintenanceRecordResultBean userInfo) {
                        mView.maintenanceRecordSuccess(userInfo);
                    }
                });
    }
}
