/*
 * Turns the jq config calls into API requests. Each method builds a request object, serializes it
 * to JSON with GsonUtils, passes the string through the inherited formatJson, and subscribes on
 * the IO scheduler. Results are observed on the main thread, and IProgressSubscriber's onSuccess
 * forwards the payload to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketProportionPresent extends IPresenter<TicketProportionContract.View> implements TicketProportionContract.Presenter {

   public TicketProportionPresent(TicketProportionContract.View view, Context context) {
      super(view, context);
   }


   @Override
   public void jqConfigInfo(String businessId, String businessOldCoupons, String businessNewCoupons, String jqName, String issuingTime, int sendUseLimit) {
      // The arguments go to TicketProportionReq by position, so the caller's order must match its
      // constructor, where issuingTime comes before sendUseLimit. The stream passes through the
      // view's bindAutoDispose converter before subscribing.
      getApiService().jqConfigInfo(formatJson(GsonUtils.toJson(new TicketProportionReq(businessId, businessOldCoupons, businessNewCoupons, jqName, issuingTime, sendUseLimit))))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                 @Override
                 protected void onSuccess(Integer data) {
                    mView.jqConfigInfoSuccess(data);
                 }

              });
   }

    @Override
    public void getJqConfig() {
        // A bare BaseReq is sent because fetching the config takes no arguments of its own.
        getApiService().getJqConfig(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<JqConfigBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(JqConfigBean userInfo) {
                        mView.getJqConfigSuccess(userInfo);
                    }

                });
    }
}
