/*
 * Loads malfunction type data. chooseMalfunctionType serializes a plain BaseReq, passes the JSON
 * through formatJson and calls the API service. The returned ChooseMalfunctionTypeBean is
 * forwarded as is to the view's chooseMalfunctionTypeSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ChooseMalfunctionTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseMalfunctionTypePresent extends IPresenter<ChooseMalfunctionTypeContract.View>
        implements ChooseMalfunctionTypeContract.Presenter {

    public ChooseMalfunctionTypePresent(ChooseMalfunctionTypeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void chooseMalfunctionType() {

        // A bare BaseReq is sent because this call adds no fields of its own. The request runs on
        // the io scheduler and the result arrives on the main thread for the view. Errors are
        // handled by IProgressSubscriber, since only onSuccess is overridden.
        getApiService().chooseMalfunctionType(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ChooseMalfunctionTypeBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ChooseMalfunctionTypeBean userInfo) {
                        mView.chooseMalfunctionTypeSuccess(userInfo);
                    }
                });
    }
}
