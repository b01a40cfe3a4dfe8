/*
 * Loads one page of charge records. getChargeList wraps carCode and page in a GetChargeListReq,
 * serializes it with GsonUtils, passes the JSON through formatJson and sends it with the API
 * service. The list that comes back goes straight to the view's getChargeListSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ChargeManageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChargeManagePresent extends IPresenter<ChargeManageContract.View>
        implements ChargeManageContract.Presenter {

    public ChargeManagePresent(ChargeManageContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getChargeList(String carCode, int page) {

        // The request runs on the RxJava io scheduler and results are observed on the Android main
        // thread, so the view can touch widgets in its callback. Only onSuccess is overridden, so
        // any other outcome is left to IProgressSubscriber.
        getApiService().getChargeList(formatJson(GsonUtils.toJson(new GetChargeListReq(carCode, page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ChargeManageBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<ChargeManageBean> userInfo) {
                        mView.getChargeListSuccess(userInfo);
                    }
                });
    }
}
