/*
 * Contract for saving a business's list of hours; the view receives the server's Integer result
 * when the save succeeds.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public interface ModifyTimeContract {
    interface Presenter extends IBasePresenter {
        void businessHours(String businessId,List<HoursBean> hours);
    }

    interface View extends IBaseView<Presenter> {
        void businessHoursSuccess(Integer data);

    }

}
