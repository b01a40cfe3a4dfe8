/*
 * Loads record details for one findDate and passes the resulting list to the view. Both overloads
 * build a RecordsDetailReq, serialize it with GsonUtils and wrap it with formatJson. They call the
 * same API endpoint on the io scheduler and deliver the list on the main thread. They differ only
 * in whether businessId is set.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.RecordDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecordsDetailPresent extends IPresenter<RecordsDetailContract.View> implements RecordsDetailContract.Presenter{


    public RecordsDetailPresent(RecordsDetailContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * Date-only form: the request's businessId stays null.
     */
    @Override
    public void receiptRecordsDetail(String findDate) {
        getApiService().receiptRecordsDetail(formatJson(GsonUtils.toJson(new RecordsDetailReq(findDate))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<RecordDetailBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<RecordDetailBean> data) {
                        mView.receiptRecordsDetailSuccess(data);
                    }
                });
    }

    /**
     * businessId is autoboxed into the Long field. The list is passed on unchanged, so an empty
     * list still reaches receiptRecordsDetailSuccess.
     */
    @Override
    public void receiptRecordsDetail(long businessId, String findDate) {
        getApiService().receiptRecordsDetail(formatJson(GsonUtils.toJson(new RecordsDetailReq(businessId,findDate))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<RecordDetailBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<RecordDetailBean> data) {
                        mView.receiptRecordsDetailSuccess(data);
                    }
                });
    }
}
