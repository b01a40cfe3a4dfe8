/*
 * Runs two independent requests for the same view: a paged abnormalFindCarAll query built from a
 * HomeQueryCarReq, and a getParkList call with an empty BaseReq. Each result is delivered on the
 * main thread to its own view callback, and neither call depends on the other having run first.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.request.HomeQueryCarReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ErrorRecordPresent extends IPresenter<ErrorRecordContract.View> implements ErrorRecordContract.Presenter {

    public ErrorRecordPresent(ErrorRecordContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void abnormalFindCarAll(String isInstall, int page, String parkId, String date, String carType, String payStyle, String currentCarCode) {
        // The HomeQueryCarReq constructor takes its arguments in a different order from this
        // method: page first, then date, parkId, carType, payStyle and currentCarCode. Keep that
        // mapping when adding or moving filters.
        getApiService().abnormalFindCarAll(
                formatJson(GsonUtils.toJson(new HomeQueryCarReq(page, date, parkId, carType, payStyle, currentCarCode)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<HomeErrorBean>(mView, mContext,false) {
                    @Override
                    protected void onSuccess(HomeErrorBean userInfo) {
                        mView.abnormalFindCarAllSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getParkList() {
        getApiService().getParkList(
                formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<TotalParkBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<TotalParkBean> userInfo) {
                        mView.getParkListSuccess(userInfo);
                    }
                });
    }
}
