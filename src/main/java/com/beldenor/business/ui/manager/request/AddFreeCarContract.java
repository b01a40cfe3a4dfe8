/*
 * Defines the view and presenter pair for adding or editing a free car. The presenter's parkArea
 * and freeType requests are answered through parkAreaSuccess and freeTypeSuccess with lists of
 * regions and free types. addFreeCar and editFreeCar submit the same form fields, and editFreeCar
 * also takes the carId of the entry being changed. Their results come back as strings through
 * addFreeCarSuccess and editFreeCarSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.FreeTypeBean;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;

import java.util.List;

public interface AddFreeCarContract {

    interface View extends IBaseView<Presenter> {
        /**
         * 添加免费车成功的回调
         */
        void addFreeCarSuccess(String userInfo);

        /**
         * 获取停车区域成功的回调
         */
        void parkAreaSuccess(List<ParkAreaBean> parkAreas);

        /**
         * 获取免费类型成功的回调
         */
        void freeTypeSuccess(List<FreeTypeBean> freeTypes);

        void editFreeCarSuccess(String userInfo);
    }

    interface Presenter extends IBasePresenter {
        void addFreeCar(String types, String regionId, String carCode, String name, String phone, String chargeMoney,
                        String feeType, String feeLimit, String beginTime, String endTime, String description);

        void parkArea();

        void freeType();

        void editFreeCar(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney,
                         String feeType, String feeLimit, String beginTime, String endTime, String description);
    }
}
