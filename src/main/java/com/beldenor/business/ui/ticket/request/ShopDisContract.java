/*
 * Contract for the store-description screen: the presenter sends a description text, and the view
 * gets the server's int result.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ShopDisContract {
    interface View extends IBaseView<Presenter> {
        void storeIntroduceSuccess(int data);
    }
    interface Presenter extends IBasePresenter {
        void storeIntroduce(String describe);
    }
}
