/*
 * Loads the message center with a bare BaseReq that has no fields of its own, so the call needs no
 * arguments. The request runs on the IO scheduler, and the reply, a list of MessageBean, reaches
 * the view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.MessageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessagePresent extends IPresenter<MessageContract.View> implements MessageContract.Presenter {

    public MessagePresent(MessageContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void messageCenter() {
        // A new BaseReq is built on every call, so each request is serialized fresh through
        // GsonUtils and formatJson.
        getApiService().messageCenter(formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<MessageBean>>(mView, mContext) {

                    @Override
                    protected void onSuccess(List<MessageBean> userInfo) {

                        mView.messageCenterSuccess(userInfo);

                    }
                });
    }
}
