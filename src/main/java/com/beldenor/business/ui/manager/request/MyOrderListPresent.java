/*
 * Presenter for the order list, with two independent requests that follow the same path: build a
 * request body, serialize it with GsonUtils and formatJson, subscribe on the IO scheduler and
 * observe on the main thread. orderList sends paging, park ids and a time window, while parkList
 * sends an empty BaseReq to the haveParkList endpoint. Nothing here makes one call depend on the
 * other.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.HaveParkResultBean;
import com.beldenor.business.ui.manager.bean.MyOrderListResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyOrderListPresent extends IPresenter<MyOrderListContract.View> implements MyOrderListContract.Presenter {

    public MyOrderListPresent(MyOrderListContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void orderList(int page, List<String> parkId,String startTime,String endTime) {

        // The parkId list is stored in OrderListReq as parkIdArr, so it is serialized under that
        // field name rather than parkId.
        getApiService().orderList(formatJson(GsonUtils.toJson(new OrderListReq(page,parkId,startTime,endTime)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MyOrderListResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(MyOrderListResultBean userInfo) {

                        mView.orderListSuccess(userInfo);

                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void parkList() {

        // Calls the haveParkList API method, and its HaveParkResultBean goes to the view's
        // parkList callback.
        getApiService().haveParkList(formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<HaveParkResultBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(HaveParkResultBean userInfo) {

                        mView.parkList(userInfo);

                    }
                });

    }

}
