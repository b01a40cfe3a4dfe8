/*
 * Contract for the staff list screen. The presenter loads the list and deletes a staff member by
 * int id. The view gets the list or the delete call's Integer reply.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.StaffBean;

import java.util.List;

public interface StaffListContract {
    interface View extends IBaseView<Presenter> {
        void staffListSuccess(List<StaffBean> data);
        void delectStaffSuccess(Integer data);

    }
    interface Presenter extends IBasePresenter {
        void staffList();
        void delectStaff(int staffId);
    }
}
