/*
 * Contract for checking one order by id; the view receives the server's String reply through
 * orderCheckSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface OrderCheckContract {
    interface View extends IBaseView<Presenter> {

        void orderCheckSuccess(String result);

    }

    interface Presenter extends IBasePresenter {

        void orderCheck(String orderId);

    }
}
