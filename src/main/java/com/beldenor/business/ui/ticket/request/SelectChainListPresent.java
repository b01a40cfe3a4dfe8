/*
 * Fetches the chain list and passes it to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ChainListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectChainListPresent extends IPresenter<SelectChainListContract.View> implements SelectChainListContract.Presenter{


    public SelectChainListPresent(SelectChainListContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * A bare BaseReq is sent, so no shop name or phone goes with this call. The list reaches
     * selectChainListSuccess unchanged, even when it is empty. The request itself runs on the io
     * scheduler.
     */
    @Override
    public void selectChainList() {
        getApiService().selectChainList(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ChainListBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<ChainListBean> userInfo) {
                        mView.selectChainListSuccess(userInfo);
                    }
                });
    }

}
