/*
 * Sends a new cash coupon proportion string to the server. It hands the Integer reply to the view
 * on the main thread once the IO-thread call succeeds.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DjqRatePresent extends IPresenter<DjqRateContract.View> implements DjqRateContract.Presenter {
    public DjqRatePresent(DjqRateContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void updateCashCoupon(String jqProportion) {
        // The proportion is passed through unchanged as a string; no parsing or range check
        // happens before sending.
        DjqRateReq djqRateReq = new DjqRateReq(jqProportion);
        getApiService().updateCashCoupon(formatJson(GsonUtils.toJson(djqRateReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.updateCashCouponSuccess(userInfo);
                    }
                });
    }
}
