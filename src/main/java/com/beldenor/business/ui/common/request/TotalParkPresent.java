/*
 * Presenter for park administration with three independent requests that follow the same path.
 * Each wraps its arguments in a request object, converts it to JSON with Gson, passes it through
 * formatJson to the API service, subscribes on the io scheduler and observes on the main thread.
 * Only the success result is forwarded, to the matching view callback. This class defines no
 * failure callbacks of its own. The calls share no state, so they can be made in any order.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.TotalParkResultBean;
import com.beldenor.business.ui.manager.request.ModifyStatusParkReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TotalParkPresent extends IPresenter<TotalParkContract.View> implements TotalParkContract.Presenter {
    public TotalParkPresent(TotalParkContract.View ui, Context context) {
        super(ui, context);
    }

    @Override
    public void parkList(String status, int page, String keyWord) {
        // The result is a single TotalParkResultBean wrapper, not a list.
        getApiService().parkList(formatJson(GsonUtils.toJson(new ParkListReq(status, page, keyWord))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TotalParkResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(TotalParkResultBean userInfo) {
                        mView.parkListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void updatePark(String parkId, String status, String isTop) {
        // The server's reply arrives as a plain string and is passed to the view unchanged.
        getApiService().updatePark(formatJson(GsonUtils.toJson(new UpdateParkReq(parkId, status, isTop))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.updateParkSuccess(userInfo);
                    }
                });
    }

    @Override
    public void modifyStatusPark(String status) {
        // Only a status is handed to ModifyStatusParkReq; no park ID is supplied here.
        getApiService().modifyStatusPark(formatJson(GsonUtils.toJson(new ModifyStatusParkReq(status))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.modifyStatusParkSuccess(userInfo);
                    }
                });
    }
}
