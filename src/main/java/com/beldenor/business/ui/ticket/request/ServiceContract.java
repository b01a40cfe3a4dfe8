/*
 * Contract for sending a customer-service message: the presenter takes the content and a phone
 * number, and the view receives an int result.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ServiceContract {
    interface View extends IBaseView<Presenter> {
        void customerServicenSuccess(int result);
    }

    interface Presenter extends IBasePresenter {
        void customerServicen( String content,String phoneNum);
    }
}
