/*
 * Presenter for the consumer coupon screen that lists coupons and changes one coupon's promotion
 * flag, count or enabled status. Each method wraps its arguments in a request body, serializes it
 * with GsonUtils and formatJson and runs the call on the io scheduler. The success value then goes
 * to the matching ConsumerCouponContract.View method on the Android main thread. No state is held,
 * and nothing here reloads the list after an update.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConsumerCouponPresent extends IPresenter<ConsumerCouponContract.View> implements ConsumerCouponContract.Presenter {

    public ConsumerCouponPresent(ConsumerCouponContract.View view, Context mContext) {
        super(view, mContext);
    }

    @Override
    public void couponList() {
        // The list call sends a bare BaseReq with no filters or paging; the whole result list goes
        // to couponListSuccess.
        getApiService().couponList(formatJson(GsonUtils.toJson(new BaseReq()))).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ConsumerCouponBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<ConsumerCouponBean> userInfo) {
                        mView.couponListSuccess(userInfo);
                    }
                });
    }

    /**
     * 是否推广-优惠券
     */
    @Override
    public void couponUpdate(int delFlag, long consumerId) {
        getApiService().couponUpdate(formatJson(GsonUtils.toJson(new ConsumerCouponReq(delFlag, consumerId)))).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        // couponUpdateSuccess takes an int, so the Integer is unboxed here and a
                        // null result would throw NullPointerException; editeUpdate and
                        // enableOrDisable below do the same.
                        mView.couponUpdateSuccess(userInfo);
                    }
                });
    }


    /**
     * 编辑  更新张数
     */
    @Override
    public void editeUpdate(long couponNumber, long consumerId) {
        // Uses getApiService().couponUpdate, the same API method couponUpdate calls, but with an
        // EditeConsumerCouponReq carrying the new couponNumber; its result goes to
        // editUpdateSuccess.
        getApiService().couponUpdate(formatJson(GsonUtils.toJson(new EditeConsumerCouponReq(couponNumber,consumerId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.editUpdateSuccess(userInfo);
                    }
                });
    }

    /**
     * 开启或禁用
     * @param status
     * @param consumerId
     */
    @Override
    public void enableOrDisable(int status, long consumerId) {
        // status and consumerId are sent as given, for example status 1 with consumerId 42,
        // without validation.
        getApiService().enableOrDisable(formatJson(GsonUtils.toJson(new ConsumerCouponEnableReq(status,consumerId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.enableOrDisableSuccess(userInfo);
                    }
                });
    }
}
