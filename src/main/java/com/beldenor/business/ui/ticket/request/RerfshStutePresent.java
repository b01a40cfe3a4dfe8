/*
 * Requests the authentication status and hands the returned BusinessDetailsEneity to the view once
 * the call succeeds.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RerfshStutePresent extends IPresenter<RerfshStuteContract.View> implements RerfshStuteContract.Presenter{


    public RerfshStutePresent(RerfshStuteContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * No parameters are added: a bare BaseReq is serialized, so only what BaseReq itself carries
     * goes out. The call runs on the io scheduler, and the result is delivered on the main thread,
     * where the view can update its widgets.
     */
    @Override
    public void authenticationStatus() {
        getApiService().authenticationStatus(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BusinessDetailsEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(BusinessDetailsEneity userInfo) {
                        mView.authenticationStatusSuccess(userInfo);
                    }
                });
    }
}
