/*
 * Contract for the account-verification step of settle-in. The presenter verifies an account with
 * an Alipay account and name, confirms it with an amount, sets coupon proportions and loads a
 * config bean. setUpProportion has two overloads, one with an account number, and both report
 * through setUpProportionSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.AuthenticaAccountEneity;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;

public interface ThirdSettleInContract {
    interface View extends IBaseView<Presenter> {
        void accountAuthenticationSuccess(AuthenticaAccountEneity data);
        void businessAuthenticationSuccess(int userInfo);
        void setUpProportionSuccess(int data);
        void getJqConfigSuccess(JqConfigBean userInfo);
    }
    interface Presenter extends IBasePresenter {
        void accountAuthentication(String accountNum,String alipayAccount,String alipayName);
        void businessAuthentication(String accountNum,String amount);
        void setUpProportion( String accountNum,String businessOldCoupons, String businessNewCoupons);
        void setUpProportion(String businessNewCoupons, String businessOldCoupons);
        void getJqConfig();
    }
}
