/*
 * Defines the presenter and view pair for the maintenance list. maintenanceRecord takes no
 * arguments, and the result comes back through maintenanceRecordSuccess as one
 * MaintenanceRecordResultBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordResultBean;

public interface MaintenanceRecordContract {


    interface Presenter extends IBasePresenter {


        /**
         * 运维列表
         */
        void maintenanceRecord();




    }

    interface View extends IBaseView<Presenter> {

        /**
         * 运维列表
         */
        void maintenanceRecordSuccess(MaintenanceRecordResultBean data);


    }
}
