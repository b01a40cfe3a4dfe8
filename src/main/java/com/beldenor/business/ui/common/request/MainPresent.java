/*
 * Wraps the from string in a CheckVersionReq, posts it as the checkVersion call and gives the
 * CheckVersionBean to the view.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.CheckVersionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresent extends IPresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresent(MainContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void checkVersion(String from) {
        // The JSON body goes through formatJson like the other calls in this package. The work
        // runs on the IO scheduler, and the result returns on the main thread.
        getApiService().checkVersion(
                formatJson(GsonUtils.toJson(new CheckVersionReq(from)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<CheckVersionBean>(mView, mContext,false) {
                    @Override
                    protected void onSuccess(CheckVersionBean userInfo) {
                        mView.checkVersionSuccess(userInfo);
                    }
                });
    }
}
