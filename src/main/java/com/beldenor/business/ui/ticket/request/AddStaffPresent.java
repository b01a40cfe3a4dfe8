/*
 * Runs the two staff calls: sending a verification code and saving a new staff member. Each call
 * builds a small request object, serializes it with GsonUtils, and sends it through the shared API
 * service. Both calls run on the io scheduler and deliver results on the main thread, tied to the
 * view through bindAutoDispose.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddStaffPresent extends IPresenter<AddStaffContract.View> implements AddStaffContract.Presenter {

    public AddStaffPresent(AddStaffContract.View view, Context context) {
        super(view, context);

    }

    /**
     * Sends phone, code and nickname to the addStaff endpoint. On success it forwards the Integer
     * result to saveByStaffSuccess.
     */
    @Override
    public void saveByStaff(String staffPhone,String code,String nickname) {
        AddStaffeq addStaffeq = new AddStaffeq(staffPhone, code, nickname);
        getApiService().addStaff(formatJson(GsonUtils.toJson(addStaffeq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        // The Integer result is unboxed into the view's int parameter, so a null
                        // result would throw here.
                        mView.saveByStaffSuccess(userInfo);
                    }
                });
    }

    @Override
    public void getCode(String phoneNum) {
        SendCodeReq sendCodeReq = new SendCodeReq(phoneNum);
        getApiService().getCode(formatJson(GsonUtils.toJson(sendCodeReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        // This is unboxed into an int in the same way as the result of
                        // saveByStaff.
                        mView.getCodeSuccess(data);
                    }
                });
    }
}
