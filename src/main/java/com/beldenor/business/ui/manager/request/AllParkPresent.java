/*
 * Fetches one page of the park list: allPark wraps page and keyword in AllParkReq and sends it
 * through selectParkList on the io scheduler. The parsed AllParkResultBean is then returned to the
 * view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.AllParkResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllParkPresent extends IPresenter<AllParkContract.View> implements AllParkContract.Presenter {
    public AllParkPresent(AllParkContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void allPark(int page, String keyword) {
        // The endpoint name differs from the method name, since allPark calls selectParkList. page
        // is forwarded as given, with no bounds check.
        getApiService().selectParkList(formatJson(GsonUtils.toJson(new AllParkReq(page,keyword))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<AllParkResultBean>(mView,mContext) {
                    @Override
                    protected void onSuccess(AllParkResultBean userInfo) {
                        mView.allParkSuccess(userInfo);
                    }
                });
    }
}
