/*
 * Contract for a screen that loads a park list and a paged query; each of the presenter's two
 * methods answers through the matching view callback.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;

import java.util.List;

public interface ErrorRecordContract {


    interface View extends IBaseView<Presenter> {


        void abnormalFindCarAllSuccess(HomeErrorBean userInfo);

        void getParkListSuccess(List<TotalParkBean> userInfo);

    }

    interface Presenter extends IBasePresenter {

        void getParkList();

        /**
         * page is the only numeric argument; the other filters are passed as strings.
         */
        void abnormalFindCarAll(String isInstall, int page, String parkId, String date, String carType, String payStyle, String currentCarCode);

    }
}
