/*
 * Contract for the bill list. The presenter asks for one page of bills filtered by an int status
 * and begin and end time strings. The view gets a BillEneity.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BillEneity;

public interface TicketBillContract {
    interface View extends IBaseView<Presenter> {
        void findByBillDetailsSuccess(BillEneity data);
    }
    interface Presenter extends IBasePresenter {
        void findByBillDetails(int pageCode,int billStatus,String beginTime,String endTime);
    }
}
