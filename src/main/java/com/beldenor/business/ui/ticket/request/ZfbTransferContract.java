/*
 * Pairs a view and a presenter for a zfb transfer. zfbTransfer sends an amount and a pay password,
 * and the integer result returns through zfbTransferSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ZfbTransferContract {

  interface View extends IBaseView<Presenter> {


      /**
       * 转账
       *
       */
      void zfbTransferSuccess(int id);

  }

  interface Presenter extends IBasePresenter {


      /**
       * 转账
       */
      void zfbTransfer(String money, String payPassword);

  }


}
