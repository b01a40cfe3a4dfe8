/*
 * Loads violation type data for a given type string. chooseViolateType wraps the string in a
 * ChooseViolateTypeReq, serializes it with GsonUtils and formatJson, and sends it with the API
 * service. The resulting bean is passed unchanged to chooseViolateTypeSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ChooseViolateTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseViolateTypePresent extends IPresenter<ChooseViolateTypeContract.View>
        implements ChooseViolateTypeContract.Presenter {

    public ChooseViolateTypePresent(ChooseViolateTypeContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void chooseViolateType(String type) {

        // Subscription happens on the io scheduler and delivery on the main thread. The stream is
        // bound through the view's bindAutoDispose converter, and only onSuccess is overridden
        // here.
        getApiService().chooseViolateType(formatJson(GsonUtils.toJson(new ChooseViolateTypeReq(type))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ChooseViolateTypeBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(ChooseViolateTypeBean userInfo) {
                        mView.chooseViolateTypeSuccess(userInfo);
                    }
                });
    }
}
