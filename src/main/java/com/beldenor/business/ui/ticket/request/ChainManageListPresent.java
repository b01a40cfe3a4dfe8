/*
 * Presenter that fetches the chain management list. The two int filters are packed into
 * ChainManageListReq, serialized by GsonUtils, passed through formatJson and sent via
 * getApiService().chainManageList on the io scheduler. The result is observed on the Android main
 * thread and forwarded to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.IssueMoneyEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 连锁列表api 实现
 */

public class ChainManageListPresent  extends IPresenter<ChainManageListContract.View> implements ChainManageListContract.Presenter {

    public ChainManageListPresent(ChainManageListContract.View view, Context mContext) {
        super(view, mContext);
    }

    /**
     * 连锁管理列表
     * @param type
     * @param status
     */
    @Override
    public void chainManageList(int type, int status) {
        // type and status are sent as given, without range checks; for example (1, 0) becomes a
        // request with type 1 and status 0.
        getApiService().chainManageList(formatJson(GsonUtils.toJson(new ChainManageListReq(type,
                status)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<IssueMoneyEneity>(mView,mContext) {
                    @Override
                    protected void onSuccess(IssueMoneyEneity userInfo) {
                        mView.chainManageListSuccess(userInfo);
                    }
                });
    }

}
