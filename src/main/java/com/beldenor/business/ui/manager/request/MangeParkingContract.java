/*
 * Contract for the park management screen: the presenter requests one page of parks filtered by
 * keyword and status, and the view receives the whole ManageParkResultBean in one callback.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ManageParkResultBean;

public interface MangeParkingContract {
    interface View extends IBaseView<Presenter> {

        void manageParkListSuccess(ManageParkResultBean manageParkBean);

    }

    interface Presenter extends IBasePresenter {

        void manageParkList(int page,String keyword,String status);

    }
}
