/*
 * Presenter for account management that turns a page number or a shop id into a request and sends
 * it through the API service on the IO scheduler. The reply is delivered on the main thread. The
 * list call feeds the view's adapter through onSetAdapter, while the delete call reports the
 * server's String reply through deleteAcountSuccess.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.AcountListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MangeAcountPresent extends IPresenter<MangeAcountContract.View> implements MangeAcountContract.Presenter {

    public MangeAcountPresent(MangeAcountContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getAcountList(int page) {
        // The reply is typed as a List of AcountListBean and handed directly to onSetAdapter from
        // IBaseListView, not to getAcountListSuccess.
        getApiService().getAcountList(formatJson(GsonUtils.toJson(new AcountListReq(page)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new IProgressSubscriber<List<AcountListBean>>(mView, mContext) {

            @Override
            protected void onSuccess(List<AcountListBean> data) {

                mView.onSetAdapter(data);

            }

        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void deleteAcount(String shopId) {
        // Deletion is keyed by shopId wrapped in AcountListDeletReq, and the view receives the raw
        // String reply.
        getApiService().deleteAcount(formatJson(GsonUtils.toJson(new AcountListDeletReq(shopId)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {

                    @Override
                    protected void onSuccess(String userInfo) {

                        mView.deleteAcountSuccess(userInfo);

                    }
                });

    }
}
