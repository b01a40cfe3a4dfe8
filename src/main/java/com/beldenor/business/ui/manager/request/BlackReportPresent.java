/*
 * Lists and deletes reports: getReportList wraps type, page and carCode in GetReportListReq and
 * returns a BlackReportResultBean, while deleteReport sends DeleteReportReq and returns the raw
 * string. Both calls subscribe on the io scheduler and deliver on the main thread, and failures
 * are left to IProgressSubscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlackReportPresent extends IPresenter<BlackReportContract.View> implements BlackReportContract.Presenter {

    public BlackReportPresent(BlackReportContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getReportList(String type, int page, String carCode) {
        // Arguments keep the order type, page, carCode, and page is forwarded unchanged, so paging
        // depends entirely on the caller.
        getApiService().getReportList(formatJson(GsonUtils.toJson(new GetReportListReq(type, page, carCode))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BlackReportResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(BlackReportResultBean userInfo) {
                        mView.getReportListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void deleteReport(String rosId) {
        // Only the server's string reply is passed on, and the list is not reloaded here, so the
        // view has to refresh it itself.
        getApiService().deleteReport(formatJson(GsonUtils.toJson(new DeleteReportReq(rosId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.deleteReportSuccess(userInfo);
                    }
                });
    }

}
