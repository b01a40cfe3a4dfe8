/*
 * Issues the wallet requests. Each method serializes a request object with GsonUtils, wraps it
 * with the inherited formatJson, and runs the call on the IO scheduler. Results are delivered on
 * the main thread, where IProgressSubscriber's onSuccess passes the payload on to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.TicketWalletBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketWalletPresent extends IPresenter<TicketWalletContract.View> implements TicketWalletContract.Presenter {

  public TicketWalletPresent(TicketWalletContract.View view, Context context) {
    super(view, context);
  }

  @Override
  public void mineWallet() {
    // The wallet query takes no parameters, so a plain BaseReq is serialized, and the returned
    // bean goes straight to mineWalletSuccess.
    getApiService().mineWallet(formatJson(GsonUtils.toJson(new BaseReq())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new IProgressSubscriber<TicketWalletBean>(mView, mContext) {
              @Override
              protected void onSuccess(TicketWalletBean data) {
                mView.mineWalletSuccess(data);
              }

            });
  }

  @Override
  public void wxAuthentication(String openId) {
        // openId is wrapped in WxAuthenticationReq, whose field is spelled openid, so that
        // lowercase name is the JSON key. The returned Integer goes to wxAuthenticationSuccess,
        // which takes a primitive int.
        getApiService().wxAuthentication(formatJson(GsonUtils.toJson(new WxAuthenticationReq(openId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.wxAuthenticationSuccess(data);
                    }

                });
  }
}
