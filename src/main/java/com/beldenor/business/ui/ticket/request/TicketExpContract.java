/*
 * Pairs a view callback that receives one page of extension detail beans with a presenter request
 * that takes the page number.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.TicketExpBean;

import java.util.List;

public interface TicketExpContract {
    interface View extends IBaseView<Presenter> {
        void extensionDetailsSuccess(List<TicketExpBean> list);
    }

    interface Presenter extends IBasePresenter {
        void extensionDetails(int page);
    }
}
