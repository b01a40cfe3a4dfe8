/*
 * Contract for writing off a meal by its code: the presenter sends the code, and the view gets the
 * String reply.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ScanMealContract {
    interface View extends IBaseView<Presenter> {
        void writeOffSuccess(String data);
    }

    interface Presenter extends IBasePresenter {
        void writeOff(String qrCode);
    }
}
