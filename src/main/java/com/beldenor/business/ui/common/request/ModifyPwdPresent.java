/*
 * Sends the two passwords as a changePassword request and passes the plain string result straight
 * to the view.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.request.ChangePasswordReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModifyPwdPresent extends IPresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    public ModifyPwdPresent(ModifyPwdContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void changePassword(String loginPassword, String newLoginPassword) {
        // The body is built from ChangePasswordReq in the manager request package, with the
        // arguments in the same order, current password first. The subscriber is typed to String,
        // so the view gets the response data as a bare string.
        getApiService().changePassword(
                formatJson(GsonUtils.toJson(new ChangePasswordReq(loginPassword, newLoginPassword)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.changePasswordSuccess(data);
                    }
                });
    }
}
