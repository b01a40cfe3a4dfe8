/*
 * Looks up one page of release records. The five filters go into a ReleaseRecordsReq, which is
 * sent as JSON through the base presenter's API service on an IO thread. The returned list reaches
 * the view on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.ReleaseRecordsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReleaseRecordsPresent extends IPresenter<ReleaseRecordsContract.View>
        implements ReleaseRecordsContract.Presenter {

    public ReleaseRecordsPresent(ReleaseRecordsContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void releaseRecords(String shopName, String carCode, int page, String beginTime, String endTime) {
        // Arguments are passed in constructor order (shopName, carCode, page, beginTime, endTime),
        // which puts page in a different position from some other requests in this package.
        getApiService().releaseRecords(formatJson(GsonUtils.toJson(new ReleaseRecordsReq(shopName, carCode, page, beginTime, endTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ReleaseRecordsBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<ReleaseRecordsBean> userInfo) {
                        mView.releaseRecordsSuccess(userInfo);
                    }
                });
    }
}
