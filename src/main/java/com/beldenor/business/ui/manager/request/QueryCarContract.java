/*
 * Couples a vehicle query view with a presenter whose two methods take the same seven filters: one
 * returns a page of results and the other an export result.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ExportCarBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;

public interface QueryCarContract {
    interface View extends IBaseView<Presenter> {
        void queryCarSuccess(QueryCarResultBean data);

        /**
         * Called with the export reply; it shares its name with the presenter method that triggers
         * it.
         */
        void exportCar(ExportCarBean data);
    }

    interface Presenter extends IBasePresenter {
        void queryCar(String mParkId, int page, String carCode, String startTime,
                      String endTime, String date, String carState);

        void exportCar(String mParkId, int page, String carCode, String startTime,
                       String endTime, String date, String carState);
    }
}
