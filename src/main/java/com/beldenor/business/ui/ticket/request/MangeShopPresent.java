/*
 * Fetches shop details and the current account's details. Each call turns a request into JSON with
 * GsonUtils, passes it through formatJson to the API service, runs on the io scheduler and
 * delivers on the Android main thread. Only success results reach the view callbacks; other
 * outcomes go to IProgressSubscriber.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ShopDetailEneity;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MangeShopPresent extends IPresenter<MangeShopContract.View>
        implements MangeShopContract.Presenter {

    public MangeShopPresent(MangeShopContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void chainDetails(String shopId) {
        // shopId is wrapped in MangeShopReq, so the server receives it as businessId.
        getApiService().chainDetails(formatJson(GsonUtils.toJson(new MangeShopReq(shopId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ShopDetailEneity>(mView, mContext) {

                    @Override
                    protected void onSuccess(ShopDetailEneity data) {
                        // Runs on the main thread, so the view may update its widgets directly.
                        mView.chainDetailsSuccess(data);
                    }
                });
    }

    @Override
    public void findByMineDetails() {
        // A bare BaseReq is sent because this lookup takes no parameters of its own.
        getApiService().findByMineDetails(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TicketMyBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(TicketMyBean data) {
                        mView.findByMineDetailsSuccess(data);
                    }
                });

    }
}
