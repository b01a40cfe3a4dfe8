/*
 * Defines the home page presenter and view pair. The presenter loads all parks, the default park,
 * and a page of parking data for a park and date. Each is answered on success through the view's
 * matching callback: getParkListSuccess with a TotalParkBean list, getDefaultParkSuccess with a
 * DefaultParkBean, and queryCarSuccess with a HomePageBean list.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.manager.bean.DefaultParkBean;

import java.util.List;

public interface HomePageContract {


    interface Presenter extends IBasePresenter {


        /**
         * 获取所有车场
         */
        void getParkList();

        /**
         * 获取默认车场
         */
        void getDefaultPark();


        /**
         * 首页搜索停车数据
         */
        void queryCar(String parkId,int page,String date);


    }

    interface View extends IBaseView<Presenter> {

        /**
         * 获取所有车场成功
         */
        void getParkListSuccess(List<TotalParkBean> data);


        /**
         *  设置默认车场成功
         */
        void getDefaultParkSuccess(DefaultParkBean data);


        /**
         *  搜索停车数据成功
         */
        void queryCarSuccess(List<HomePageBean>data);


    }
}
