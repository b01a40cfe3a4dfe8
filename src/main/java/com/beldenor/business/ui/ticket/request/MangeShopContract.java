/*
 * Contract for loading one shop's details by id and the current account's own details, each
 * reported to the view through its own success callback with its own bean type.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ShopDetailEneity;
import com.beldenor.business.ui.ticket.bean.TicketMyBean;

public interface MangeShopContract {
    interface Presenter extends IBasePresenter {
        /**
         * The shop id given here is sent under the businessId key of MangeShopReq.
         */
        void chainDetails(String shopId);
        void findByMineDetails();
    }

    interface View extends IBaseView<Presenter> {
        void chainDetailsSuccess(ShopDetailEneity data);
        void findByMineDetailsSuccess(TicketMyBean data);
    }
}
