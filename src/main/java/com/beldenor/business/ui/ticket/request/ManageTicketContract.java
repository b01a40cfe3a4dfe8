/*
 * Contract pairing a presenter with the view it drives; the view receives a String result through
 * addAcountSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface ManageTicketContract {
    interface Presenter extends IBasePresenter {
        void getJqConfig();
        void jqConfigInfo(String json, String file);
    }

    interface View extends IBaseView<Presenter> {
         void addAcountSuccess(String data);

    }

}
