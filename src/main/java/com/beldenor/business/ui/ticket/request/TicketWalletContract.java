/*
 * Pairs a view and a presenter for the wallet screen. mineWallet loads a TicketWalletBean into
 * mineWalletSuccess, and wxAuthentication sends an openId and hands the integer result to
 * wxAuthenticationSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.TicketWalletBean;

public interface TicketWalletContract {

  interface View extends IBaseView<Presenter> {

    /**
     * 钱包领券成功
     */
    void mineWalletSuccess(TicketWalletBean bean);

      /**
       * 微信授权成功
       *
       */
      void wxAuthenticationSuccess(int i);

  }

  interface Presenter extends IBasePresenter {

    /**
     * 我的钱包
     */
    void mineWallet();

      /**
       * 发起微信授权
       *
       */
      void wxAuthentication(String openId);
  }


}
