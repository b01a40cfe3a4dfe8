/*
 * Contract for two park-scoped requests, each taking a park id and answering through its own view
 * callback: parkManageInfo yields a ParkManageInfoBean and selectParkNew a ParkNewInfoBean.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.ParkManageInfoBean;
import com.beldenor.business.ui.manager.bean.ParkNewInfoBean;

public interface ManageContract {


    interface View extends IBaseView<Presenter> {

        void parkManageInfoSuccess(ParkManageInfoBean userInfo);

        void selectParkNewSuccess(ParkNewInfoBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void parkManageInfo(String parkId);

        void selectParkNew(String parkId);

    }
}
