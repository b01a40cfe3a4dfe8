/*
 * Defines the contract for loading one bill's details by order number and returning them to the
 * view as a BillDetailBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BillDetailBean;

public interface BillDetailContract {
    interface View extends IBaseView<Presenter> {
        void findDetailsSuccess(BillDetailBean data);

    }

    interface Presenter extends IBasePresenter {
        /**
         * The order number is the only key sent to the server.
         */
        void findDetails(String orderNumber);

    }
}
