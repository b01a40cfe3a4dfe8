/*
 * A paged car list filtered by type, a begin and end time and a car code, returned as a plain list
 * of CarListBean, plus deletion by carId. The times are strings and are passed on without parsing.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.CarListBean;

import java.util.List;

public interface CarListContract {

    interface View extends IBaseView<Presenter> {
        void getCarListSuccess(List<CarListBean> userInfo);

        void deleteCarSuccess(String userInfo);
    }

    interface Presenter extends IBasePresenter {
        void getCarList(String type, int page, String beginTime, String endTime, String carCode);

        void deleteCar(String carId);
    }
}
