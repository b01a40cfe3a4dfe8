/*
 * Backs the three home requests: queryCar sends a QueryCarReq, getDefaultPark sends an empty
 * BaseReq, and getHomeInfo sends a GetHomeInfoReq, each through the shared API service. All three
 * follow the same pipeline of JSON body, IO-thread subscription and main-thread delivery. Each
 * result goes only to its own view callback, so the calls can be made in any order.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;
import com.beldenor.business.ui.manager.bean.HomeInfoBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;
import com.beldenor.business.ui.manager.request.GetHomeInfoReq;
import com.beldenor.business.ui.manager.request.QueryCarReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePresent extends IPresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresent(HomeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void queryCar(String parkId, int page, String carCode, String inStartTime, String inEndTime, String inOutWay, String payStyle) {
        // Arguments are forwarded to QueryCarReq in exactly the order this method receives them,
        // with page as the only int.
        getApiService().queryCar(
                formatJson(GsonUtils.toJson(new QueryCarReq(parkId, page, carCode, inStartTime, inEndTime, inOutWay, payStyle)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<QueryCarResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(QueryCarResultBean userInfo) {
                        mView.queryCarSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getDefaultPark() {
        // The call needs no parameters beyond the base request, so the body is an empty BaseReq.
        getApiService().getDefaultPark(
                formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<DefaultParkBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(DefaultParkBean userInfo) {
                        mView.getDefaultParkSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getHomeInfo(String parkId) {
        // The park id is wrapped in a GetHomeInfoReq before serialisation.
        getApiService().getHomeInfo(
                formatJson(GsonUtils.toJson(new GetHomeInfoReq(parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<HomeInfoBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(HomeInfoBean userInfo) {
                        // The result goes to the view method named getHomeInfo, not to a
                        // Success-suffixed callback.
                        mView.getHomeInfo(userInfo);
                    }
                });
    }
}
