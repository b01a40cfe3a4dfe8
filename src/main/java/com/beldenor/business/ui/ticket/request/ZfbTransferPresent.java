/*
 * Handles zfb transfers. The amount and pay password are wrapped in ZfbTransferReq, serialized by
 * GsonUtils, passed through formatJson and sent on the IO scheduler. The result is delivered to
 * the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZfbTransferPresent extends IPresenter<ZfbTransferContract.View> implements ZfbTransferContract.Presenter {

   public ZfbTransferPresent(ZfbTransferContract.View view, Context context) {
      super(view, context);
   }

    @Override
    public void zfbTransfer(String money, String payPassword) {
        // money travels as a String, so no numeric parsing or range check happens here, and
        // whatever format the caller passes is what gets serialized.
        getApiService().zfbTransfer(formatJson(GsonUtils.toJson(new ZfbTransferReq(money, payPassword))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.zfbTransferSuccess(data);
                    }

                });
    }

}
