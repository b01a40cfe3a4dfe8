/*
 * Presenter that loads a page of business circles. pageIndex is wrapped in BusinessCircleReq,
 * serialized and sent through getApiService().findByDistrict on the io scheduler. The list is then
 * delivered to the view on the Android main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.BusinessCircleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 商圈api 实现类
 */

public class ChooseCirclePresent extends IPresenter<ChooseCircleContract.View> implements ChooseCircleContract.Presenter {

    public ChooseCirclePresent(ChooseCircleContract.View view, Context mContext) {
        super(view, mContext);
    }


    @Override
    public void findByDistrict(int pageIndex) {
        // No page counter is held here, so the caller must track and advance pageIndex itself;
        // each call fetches only the page it is given.
        getApiService().findByDistrict(formatJson(GsonUtils.toJson(new BusinessCircleReq(pageIndex)))).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<BusinessCircleBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<BusinessCircleBean> userInfo) {
                        mView.findByDistrictSuccess(userInfo);
                    }
                });
    }
}
