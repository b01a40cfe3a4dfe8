/*
 * Sends a customer-service message with a contact phone number and hands the server's integer
 * reply to the view. The request is built as a ServiceReq, serialized with Gson and passed through
 * the base class's formatJson. It is sent with the API service on the IO scheduler and observed on
 * the Android main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServicePresent extends IPresenter<ServiceContract.View> implements ServiceContract.Presenter{
    /**
     * Both arguments go straight to the IPresenter base, which supplies mView, mContext and
     * getApiService used below.
     */
    public ServicePresent(ServiceContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void customerServicen(String content,String phoneNum) {
        getApiService().customerServicen(formatJson(GsonUtils.toJson(new ServiceReq(content,phoneNum)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.customerServicenSuccess(data);
                    }
                });
    }


}
