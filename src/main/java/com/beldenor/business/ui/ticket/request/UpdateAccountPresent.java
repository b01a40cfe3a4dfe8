/*
 * Drives the account change flow. getCode and updateAccount each serialize a request with
 * GsonUtils, wrap it with formatJson, and subscribe on the IO scheduler. Success payloads reach
 * the view on the main thread through IProgressSubscriber.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateAccountPresent extends IPresenter<UpdateAccountContract.View> implements UpdateAccountContract.Presenter {

  public UpdateAccountPresent(UpdateAccountContract.View view, Context context) {
    super(view, context);
  }


  @Override
  public void updateAccount(String oldPhone, String oldCode, String newPhone, String newCode) {
    // All four values go to UpdateAccountReq in the order the view passed them. Unlike the other
    // calls here, the success payload is a String.
    getApiService().updateAccount(formatJson(GsonUtils.toJson(new UpdateAccountReq(oldPhone, oldCode, newPhone, newCode))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new IProgressSubscriber<String>(mView, mContext) {
              @Override
              protected void onSuccess(String userInfo) {
                mView.updateAccountSuccess(userInfo);
              }

            });
  }

  @Override
  public void getCode(String phoneNum) {
    // Uses the same SendCodeReq and getCode endpoint as UpdatePasswordPresent, and only the phone
    // number is sent.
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
