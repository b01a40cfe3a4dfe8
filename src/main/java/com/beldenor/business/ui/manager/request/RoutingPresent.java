/*
 * Fetches one page of the routing list. The arguments are packed into a RoutingListReq and sent as
 * JSON through the base presenter's API service on an IO thread. The RoutingResultBean reply is
 * passed to the view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.RoutingResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoutingPresent extends IPresenter<RoutingContract.View>
        implements RoutingContract.Presenter {

    public RoutingPresent(RoutingContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void routingList(int page, String parkId, String shareType, String orderType) {
        // Arguments keep the contract method's order, page first, which matches the RoutingListReq
        // constructor.
        getApiService().routingList(formatJson(GsonUtils.toJson(new RoutingListReq(page, parkId, shareType, orderType))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<RoutingResultBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(RoutingResultBean userInfo) {
                        mView.routingListSuccess(userInfo);
                    }
                });
    }
}
