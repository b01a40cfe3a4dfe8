/*
 * Contract for the on-duty list: the presenter queries by a date string, and the view receives the
 * resulting list of OnDutyBean entries in one callback.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.OnDutyBean;

import java.util.List;

public interface OnDutyListContract {
    interface View extends IBaseView<Presenter> {

        void dutyListSuccess(List<OnDutyBean> userInfo);

    }

    interface Presenter extends IBasePresenter {

        void dutyList(String date);

    }
}
