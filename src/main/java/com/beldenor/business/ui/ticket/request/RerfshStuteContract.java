/*
 * Contract for fetching authentication status: the presenter call takes no arguments, and the view
 * receives a BusinessDetailsEneity.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;

public interface RerfshStuteContract {
    interface View extends IBaseView<Presenter> {
        void authenticationStatusSuccess(BusinessDetailsEneity data);
    }

    interface Presenter extends IBasePresenter {
        void authenticationStatus();
    }
}
