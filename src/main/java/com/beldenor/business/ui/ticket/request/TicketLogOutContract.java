/*
 * Two-step contract: the presenter requests a code for a phone number, then submits that number
 * together with a code. Each result reaches the view as an int.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface TicketLogOutContract {
    interface View extends IBaseView<Presenter> {
        void getCodeSuccess(int code);

        void ticketLogOutSuccess(int msg);
    }

    interface Presenter extends IBasePresenter {
        void getCode(String phoneNum);

        void cancellationAcount(String phoneNum, String code);
    }
}
