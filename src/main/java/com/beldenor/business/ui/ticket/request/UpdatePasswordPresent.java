/*
 * Handles password changes. A request object is serialized by GsonUtils, passed through formatJson
 * to the API service and run on the IO scheduler. It is observed on the main thread, so onSuccess
 * can call the view directly.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePasswordPresent extends IPresenter<UpdatePasswordContract.View> implements UpdatePasswordContract.Presenter {

   public UpdatePasswordPresent(UpdatePasswordContract.View view, Context context) {
      super(view, context);
   }

   @Override
   public void updatePassword(String phoneNum, String newPassword, String oldPassword, String code) {
      // This method and UpdatePasswordReq both take phoneNum, newPassword, oldPassword and code in
      // that order. The two passwords are both Strings, so only their position tells them apart.
      getApiService().updatePassword(formatJson(GsonUtils.toJson(new UpdatePasswordReq(phoneNum, newPassword, oldPassword, code))))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                 @Override
                 protected void onSuccess(Integer data) {
                    mView.updatePasswordSuccess(data);
                 }

              });
   }

    @Override
    public void getCode(String phoneNum) {
        // Builds a SendCodeReq from the phone number alone and forwards the integer reply to
        // getCodeSuccess.
        getApiService().getCode(formatJson(GsonUtils.toJson(new SendCodeReq(phoneNum))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.getCodeSuccess(data);
                    }

                });
    }

}
