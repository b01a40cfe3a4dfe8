/*
 * Declares the view-presenter pair for loading the current business's ticket details and changing
 * its management status by code.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;

public interface FindByMineDetailsContract {
    interface Presenter extends IBasePresenter {
        void findByMineDetails();
        void managementStatus(String code);
    }

    interface View extends IBaseView<Presenter> {
        void findByMineDetailsSuccess(TicketMyBean data);
        /**
         * The status result arrives as a primitive int.
         */
        void managementStatusSuccess(int code);
    }
}
