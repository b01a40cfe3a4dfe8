/*
 * Sends the parameterless aboutUs request and hands the decoded AboutUsBean back to the view that
 * created this presenter.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.AboutUsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AboutUsPresent extends IPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    public AboutUsPresent(AboutUsContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void aboutUs() {
        // An empty BaseReq is serialised to JSON and passed through formatJson to build the body.
        // The call runs on the IO scheduler, results arrive on the main thread, and the view's
        // bindAutoDispose converter is applied before subscribing.
        getApiService().aboutUs(
                formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<AboutUsBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(AboutUsBean userInfo) {
                        mView.aboutUsSuccess(userInfo);
                    }
                });
    }
}
