/*
 * Runs the judge request. judge serializes an empty BaseReq with GsonUtils, passes it through
 * formatJson to the API service's chainManage call, and hands the JudgeBean to the view on the
 * main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.JudgeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketManagePresent extends IPresenter<TicketManageContract.View> implements TicketManageContract.Presenter {
    public TicketManagePresent(TicketManageContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void judge() {
        // The endpoint called is chainManage, not one named judge. As in checkVersion, the
        // subscriber is built with an extra false argument.
        getApiService().chainManage(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<JudgeBean>(mView, mContext, false) {
                    @Override
                    protected void onSuccess(JudgeBean data) {
                        mView.judgeSuccess(data);
                    }
                });
    }
}
