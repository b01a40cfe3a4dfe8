/*
 * Contract for three separate requests, a paged car query, a default-park lookup and a park-info
 * load, each with its own view callback.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;
import com.beldenor.business.ui.manager.bean.HomeInfoBean;
import com.beldenor.business.ui.manager.bean.QueryCarResultBean;

public interface HomeContract {


    interface View extends IBaseView<Presenter> {

        void queryCarSuccess(QueryCarResultBean userInfo);

        void getDefaultParkSuccess(DefaultParkBean userInfo);

        /**
         * Unlike the other callbacks, this one has no Success suffix and shares its name with the
         * presenter's getHomeInfo, but it takes a HomeInfoBean.
         */
        void getHomeInfo(HomeInfoBean userInfo);

    }

    interface Presenter extends IBasePresenter {

        void queryCar(String parkId, int page, String carCode, String inStartTime, String inEndTime, String inOutWay, String payStyle);

        void getDefaultPark();

        void getHomeInfo(String parkId);

    }
}
