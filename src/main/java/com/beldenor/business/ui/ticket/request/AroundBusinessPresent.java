/*
 * Queries businesses near a coordinate and passes the returned list to the view. It reorders the
 * arguments into AroundBusinessReq, serializes the request, and runs the call off the main thread.
 * The result is delivered back on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.AroundBusinessBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AroundBusinessPresent extends IPresenter<AroundBusinessContract.View> implements AroundBusinessContract.Presenter {
    public AroundBusinessPresent(AroundBusinessContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void aroundBusiness(long distance, String lat, String lgt) {
        // The argument order changes here: the method takes (distance, lat, lgt) but the
        // constructor expects (lgt, lat, distance). A call aroundBusiness(500, "30.1", "120.2")
        // therefore builds lgt "120.2", lat "30.1" and distance 500.
        AroundBusinessReq aroundBusinessReq = new AroundBusinessReq(lgt,lat,distance);
        getApiService().aroundBusiness(formatJson(GsonUtils.toJson(aroundBusinessReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<AroundBusinessBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<AroundBusinessBean> data) {
                        // The list is passed to the view unchanged.
                        mView.aroundBusinessSuccess(data);
                    }
                });

    }


}
