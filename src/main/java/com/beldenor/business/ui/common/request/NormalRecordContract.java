/*
 * Contract for a paged record query and a park-list load, each reported through its own view
 * callback.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;

import java.util.List;

public interface NormalRecordContract {


    interface View extends IBaseView<Presenter> {

        void normalRecordSuccess(List<HomePageBean> userInfo);

        void getParkListSuccess(List<TotalParkBean> userInfo);

    }

    interface Presenter extends IBasePresenter {

        /**
         * page sits between the string filters, after payStyle and before carCode, so callers must
         * keep that order.
         */
        void normalRecord(String date, String parkId, String carType, String payStyle,int page, String carCode);

        void getParkList();

    }
}
