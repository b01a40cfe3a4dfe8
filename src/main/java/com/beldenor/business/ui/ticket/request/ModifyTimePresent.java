/*
 * Saves a business's hours. It wraps the id and list in ModifyTimeReq, serializes it with
 * GsonUtils and formatJson, and sends it on the io scheduler. The Integer result is delivered to
 * the view on the Android main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ModifyTimePresent extends IPresenter<ModifyTimeContract.View>
        implements ModifyTimeContract.Presenter {

    public ModifyTimePresent(ModifyTimeContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void businessHours(String businessId, List<HoursBean> hours) {
        // The hours list goes into the request as given, so an empty list is sent as it is.
        getApiService().businessHours(formatJson(GsonUtils.toJson(new ModifyTimeReq(businessId,hours))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {

                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.businessHoursSuccess(userInfo);
                    }
                });
    }
}
