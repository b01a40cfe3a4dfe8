/*
 * Sends the account-verification, coupon-proportion and config requests of the settle-in flow and
 * passes each success result to its view callback. Each method builds a request object, serializes
 * it with Gson, passes it through formatJson and calls the API service. The call subscribes on the
 * IO scheduler, observes on the main thread and is bound to the view's auto-dispose converter. The
 * two setUpProportion overloads use the same endpoint and the same view callback. They differ only
 * in whether FourthSettleInReq is built with an account number.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.AuthenticaAccountEneity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThirdSettleInPresent extends IPresenter<ThirdSettleInContract.View> implements ThirdSettleInContract.Presenter {
    public ThirdSettleInPresent(ThirdSettleInContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void accountAuthentication(String account, String alipayAccount, String alipayName) {
        // The account parameter, named accountNum in the contract, becomes the account field of
        // ThirdSettleInReq alongside the two Alipay strings.
        getApiService().accountAuthentication(formatJson(GsonUtils.toJson(new ThirdSettleInReq(account, alipayAccount, alipayName)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<AuthenticaAccountEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(AuthenticaAccountEneity data) {
                        mView.accountAuthenticationSuccess(data);
                    }
                });
    }

    @Override
    public void businessAuthentication(String account, String amount) {
        // This step uses its own request type, AuthenticationAcountReq, which carries the account
        // and the amount string. The amount is not parsed here, so it is sent exactly as the view
        // passes it.
        getApiService().businessAuthentication(formatJson(GsonUtils.toJson(new AuthenticationAcountReq(account, amount)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.businessAuthenticationSuccess(userInfo);
                    }
                });
    }

    @Override
    public void setUpProportion(String businessNewCoupons, String businessOldCoupons) {
        // The two-argument form builds FourthSettleInReq from the new coupon value, then the old
        // one, with no account number.
        getApiService().setUpProportion(formatJson(GsonUtils.toJson(new FourthSettleInReq(businessNewCoupons, businessOldCoupons)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.setUpProportionSuccess(data);

                    }
                });
    }

    @Override
    public void setUpProportion(String accountNum, String businessOldCoupons, String businessNewCoupons) {
        // Parameters arrive as account, old, new. They are passed to FourthSettleInReq as account,
        // new, old, matching the argument order of the two-argument form.
        getApiService().setUpProportion(formatJson(GsonUtils.toJson(new FourthSettleInReq(accountNum, businessNewCoupons, businessOldCoupons)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.setUpProportionSuccess(data);
                    }
                });
    }

    @Override
    public void getJqConfig() {
        // The config is fetched with a bare BaseReq, so no screen input goes into the request.
        getApiService().getJqConfig(formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<JqConfigBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(JqConfigBean userInfo) {
                        mView.getJqConfigSuccess(userInfo);

                    }
                });
    }
}
