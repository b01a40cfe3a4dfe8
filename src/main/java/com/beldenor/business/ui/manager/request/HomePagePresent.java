/*
 * Fetches home page data for its HomePageContract view: the park list, the default park and paged
 * parking records. Each call serialises a request with GsonUtils, passes it through formatJson,
 * runs the API call on the RxJava IO scheduler and delivers the result on the Android main thread.
 * Only success is handled here: the parsed result goes straight to the matching view callback, and
 * anything else is left to IProgressSubscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomePagePresent extends IPresenter<HomePageContract.View> implements HomePageContract.Presenter{

    public HomePagePresent(HomePageContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getParkList() {
        // No parameters are needed, so a plain BaseReq is sent.
        BaseReq request = new BaseReq();
        getApiService().getParkList(formatJson(GsonUtils.toJson(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<TotalParkBean> >(mView, mContext) {
                    @Override
                    protected void onSuccess(List<TotalParkBean> userInfo) {
                        mView.getParkListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getDefaultPark() {
        // Sends the same bare BaseReq as getParkList, but the reply is parsed as a single
        // DefaultParkBean rather than a list.
        BaseReq request = new BaseReq();
        getApiService().getDefaultPark(formatJson(GsonUtils.toJson(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<DefaultParkBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(DefaultParkBean userInfo) {
                        mView.getDefaultParkSuccess(userInfo);
                    }
                });
    }

    @Override
    public void queryCar(String parkId, int page, String date) {
        // The arguments are reordered for HomeQueryCarReq as page, date, parkId. Its
        // three-argument constructor leaves carType, payStyle and carCode null and fills isInstall
        // from the cache.
        getApiService().homeQueryCar(formatJson(GsonUtils.toJson(new HomeQueryCarReq(page,date,parkId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<HomePageBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<HomePageBean> userInfo) {
                        mView.queryCarSuccess(userInfo);
                    }
                });
    }
}
