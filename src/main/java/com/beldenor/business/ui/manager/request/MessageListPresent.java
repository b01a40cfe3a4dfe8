/*
 * Fetches message content for one objType. The value is wrapped in MessageContentReq, serialized,
 * and sent through the API service on the IO scheduler. The returned list is then handed to the
 * view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.MessageListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageListPresent extends IPresenter<MessageListContract.View> implements MessageListContract.Presenter {

    public MessageListPresent(MessageListContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void messageContent(int objType) {
        // objType is passed through unchecked, so any int the caller supplies reaches the request
        // body as is.
        getApiService().messageContent(formatJson(GsonUtils.toJson(new MessageContentReq(objType)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<MessageListBean>>(mView, mContext) {

                    @Override
                    protected void onSuccess(List<MessageListBean> userInfo) {

                        // The list goes to the view as received, with no sorting or filtering
                        // here.
                        mView.messageContentSuccess(userInfo);

                    }
                });
    }
}
