/*
 * Sends the homeQueryCar request with only page, date and park id, and forwards the list of
 * HomePageBean entries to the view.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.manager.request.HomeQueryCarReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InOutRecordPresent extends IPresenter<InOutRecordContract.View> implements InOutRecordContract.Presenter {

    public InOutRecordPresent(InOutRecordContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void queryCar(String parkId, int page, String date) {
        // This uses the three-argument HomeQueryCarReq constructor, whose order is page, date,
        // parkId, rather than this method's parkId, page, date. The subscriber is the two-argument
        // form, and the result list is passed on as received.
        getApiService().homeQueryCar(
                formatJson(GsonUtils.toJson(new HomeQueryCarReq(page, date, parkId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<HomePageBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<HomePageBean> userInfo) {
                        mView.queryCarSuccess(userInfo);
                    }
                });
    }
}
