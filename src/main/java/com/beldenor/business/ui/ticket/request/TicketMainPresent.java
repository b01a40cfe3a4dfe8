/*
 * Backs the main screen with six independent API calls, all built the same way. A request object,
 * either a bare BaseReq or a TicketMainReq holding the time range, is serialized by GsonUtils and
 * passed through formatJson. The call runs on the io scheduler, is observed on the main thread, is
 * bound with the view's bindAutoDispose and is delivered to one view callback. No call reads
 * another's result, and no call here keeps state beyond the view, context and API service that
 * IPresenter provides, so the calls can be issued in any order.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketMainPresent extends IPresenter<TicketMainContract.View> implements TicketMainContract.Presenter {

    public TicketMainPresent(TicketMainContract.View view, Context context) {
        super(view, context);
    }


    @Override
    public void checkVersion() {
        // checkVersion sends an empty BaseReq and builds its subscriber with an extra false
        // argument, unlike todaySum, ticketOrderList, mainCouponCount, listCount and
        // expireActivity.
        getApiService().checkVersion(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<CheckVersionBean>(mView, mContext, false) {
                    @Override
                    protected void onSuccess(CheckVersionBean checkVersionBean) {
                        mView.checkVersionSuccess(checkVersionBean);
                    }
                });
    }

    @Override
    public void todaySum() {
        // todaySum also sends a plain BaseReq, so the only fields it carries are those BaseReq
        // itself holds.
        getApiService().todaySum(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<SumBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(SumBean data) {
                        mView.todaySum(data);
                    }
                });
    }

    @Override
    public void ticketOrderList(String beginTime, String endTime, int page) {
        // ticketOrderList is the only call here that uses the three-argument TicketMainReq, so it
        // is the only one that sets page explicitly.
        getApiService().ticketOrderList(formatJson(GsonUtils.toJson(new TicketMainReq(beginTime, endTime, page))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TicketOrderEntity>(mView, mContext) {
                    @Override
                    protected void onSuccess(TicketOrderEntity data) {
                        mView.ticketOrderListSuccess(data);
                    }
                });
    }

    @Override
    public void mainCouponCount(String beginTime, String endTime) {
        // mainCouponCount uses the two-argument TicketMainReq, so page stays at its default of 0
        // in the request object.
        getApiService().mainCouponCount(formatJson(GsonUtils.toJson(new TicketMainReq(beginTime, endTime))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<CouponBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(CouponBean data) {
                        mView.mainCouponCountSuccess(data);
                    }
                });
    }

    @Override
    public void listCount(String beginTime, String endTime) {
        // listCount goes to the ticketOrderTotal endpoint rather than one named after it. Its time
        // range is built the same way as mainCouponCount's, with page again left at 0.
        getApiService().ticketOrderTotal(formatJson(GsonUtils.toJson(new TicketMainReq(beginTime, endTime))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<TicketTotalEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(TicketTotalEneity data) {
                        mView.listCountSuccess(data);
                    }
                });
    }

    @Override
    public void expireActivity() {
        // expireActivity takes no arguments and sends a plain BaseReq, like checkVersion and
        // todaySum.
        getApiService().expireActivity(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ActivityBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ActivityBean data) {
                        mView.expireActivitySuccess(data);
                    }
                });
    }


}
