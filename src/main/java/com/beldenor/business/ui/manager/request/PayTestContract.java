/*
 * Pairs four presenter requests with view callbacks: appPay with appPaySuccess, bindCard with
 * bindCardSuccess, confirmBind with confirmBindSuccess, and getCode with getCodeSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface PayTestContract {
    interface View extends IBaseView<Presenter> {
        void appPaySuccess(AppPayBean data);


        void confirmBindSuccess(ConfirmBindBean data);

        void bindCardSuccess(BindCardBean data);

        /**
         * Gets a ConfirmBindBean, the same reply type that confirmBindSuccess receives.
         */
        void getCodeSuccess(ConfirmBindBean data);


    }

    interface Presenter extends IBasePresenter {

        void appPay(AppPayReq data);
        void bindCard(BindCardReq data);


        void getCode(GetCodeReq data);
        void confirmBind(ConfirmBindReq data);

    }
}
