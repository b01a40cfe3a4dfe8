/*
 * Pairs a view and a presenter for recharge cars. The presenter loads park areas and adds, edits
 * or renews a car. Each request has its own success callback on the view, which receives either
 * the parsed area list or the reply string.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;

import java.util.List;

public interface AddRechargeCarContract {
    interface View extends IBaseView<Presenter> {
        /**
         * 获取停车区域成功的回调
         * @param parkAreas
         */
        void parkAreaSuccess(List<ParkAreaBean> parkAreas);
        /**
         * 充值车成功的回调
         * @param userInfo
         */
        void addRechargeCarSuccess(String userInfo);


        void renewCarSuccess(String userInfo);

        void editRechargeCarSuccess(String userInfo);
    }


    interface Presenter extends IBasePresenter {
        void parkArea();
        void addRechargeCar(String types,String regionId,String carCode,String name,
                            String phone,String chargeMoney,String money,String description);
        /**
         * renewCar sends only carId, an end time and two money strings, whereas add and edit
         * resend the whole car record.
         */
        void renewCar(String carId,String endTime,String changMoney,String money);

        void editRechargeCar(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney, String money, String description);
    }
}
