/*
 * Binds a voice device by sending its number to the bindingVoice endpoint. The String result goes
 * to the view on the main thread. The network work runs on the io scheduler, and the
 * subscription's lifetime is tied to the view.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindingVoicePresent extends IPresenter<BindingVoiceContract.View> implements BindingVoiceContract.Presenter {
    public BindingVoicePresent(BindingVoiceContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void bindingVoice(String deviceNum) {
        // The device number is sent exactly as the caller passes it, with no trimming or checks.
        BindingVoiceReq bindingVoiceReq = new BindingVoiceReq(deviceNum);
        getApiService().bindingVoice(formatJson(GsonUtils.toJson(bindingVoiceReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.bindingVoiceSuccess(data);
                    }
                });


    }
}
