/*
 * Pairs a one-key login request that takes a token string with a view callback that receives the
 * resulting LoginBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.LoginBean;

public interface TicketLoginContract {
    interface View extends IBaseView<Presenter> {
        void oneKeyLoginSuccess(LoginBean loginBean);
    }

    interface Presenter extends IBasePresenter {
        void oneKeyLogin(String token);
    }
}
