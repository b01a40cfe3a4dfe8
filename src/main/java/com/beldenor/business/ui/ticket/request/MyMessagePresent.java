/*
 * Loads one page of business news. It wraps the page number in MyMessageReq, serializes it, sends
 * it on the io scheduler and hands the list to the view on the Android main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.NewsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyMessagePresent extends IPresenter<MyMessageContract.View>
        implements MyMessageContract.Presenter {

    public MyMessagePresent(MyMessageContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void businessNews(int page) {
        // The page number is passed through without checks.
        getApiService().businessNews(formatJson(GsonUtils.toJson(new MyMessageReq(page))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<NewsBean>>(mView, mContext) {

                    @Override
                    protected void onSuccess(List<NewsBean> data) {
                        mView.businessNewsSuccess(data);
                    }
                });
    }
}
