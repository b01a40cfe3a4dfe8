/*
 * Presenter that fetches vehicle records and the park list for a view. Each call builds a request
 * object, turns it into JSON with Gson, passes it through formatJson to the API service, and hands
 * the decoded list back to the view on the main thread. Network work runs on the io scheduler, and
 * each chain is bound to the view's auto-dispose scope. The two methods share no state and can be
 * called in any order.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NormalRecordPresent extends IPresenter<NormalRecordContract.View> implements NormalRecordContract.Presenter {

    public NormalRecordPresent(NormalRecordContract.View ui, Context context) {
        super(ui, context);
    }

    @Override
    public void normalRecord(String date, String parkId, String carType, String payStyle, int page, String carCode) {
        // The six-argument NormalRecordReq constructor also fills isInstall from the cached
        // "user_is_install" value, so callers pass only the filter fields. The page number is sent
        // exactly as given.
        getApiService().homeQueryCar(formatJson(GsonUtils.toJson(new NormalRecordReq(date, parkId, carType, payStyle, page, carCode))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<HomePageBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<HomePageBean> userInfo) {
                        mView.normalRecordSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getParkList() {
        // A bare BaseReq is sent, so the park list request carries no filter or page.
        getApiService().getParkList(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<TotalParkBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<TotalParkBean> userInfo) {
                        mView.getParkListSuccess(userInfo);
                    }
                });
    }
}
