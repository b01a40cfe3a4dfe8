/*
 * Sends a paged park list query built from page, keyword and status, runs the call on the IO
 * scheduler and delivers the ManageParkResultBean to the view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ManageParkResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MangeParkingPresent extends IPresenter<MangeParkingContract.View> implements MangeParkingContract.Presenter {

    public MangeParkingPresent(MangeParkingContract.View view, Context context) {
        super(view, context);
    }


    @SuppressLint("CheckResult")
    @Override
    public void manageParkList(int page,String keyword,String status) {
        // The three arguments go by position into ManageParkListReq, so page fills its page field,
        // keyword its keyword and status its status. The body is serialized with GsonUtils and
        // then passed through formatJson.
        getApiService().manageParkList(formatJson(GsonUtils.toJson(new ManageParkListReq(page,keyword,status)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ManageParkResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(ManageParkResultBean userInfo) {

                        mView.manageParkListSuccess(userInfo);

                    }
                });
    }

}
