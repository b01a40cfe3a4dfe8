/*
 * Pairs each Presenter request with one View callback (addYueZuChe with addYueZuCheSuccess,
 * parkArea with parkAreaSuccess, editYueZuChe with editYueZuCheSuccess, renewCar with
 * renewCarSuccess), and AddYueZuChePresent wires them in that way.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ParkAreaBean;

import java.util.List;

public interface AddYueZuCheContract {

    interface View extends IBaseView<Presenter> {
        void addYueZuCheSuccess(String userInfo);

        void parkAreaSuccess(List<ParkAreaBean> userInfo);

        void editYueZuCheSuccess(String userInfo);

        void renewCarSuccess(String userInfo);
    }

    interface Presenter extends IBasePresenter {
        void addYueZuChe(String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description);

        void parkArea();

        /**
         * Takes the same fields as addYueZuChe, in the same order, plus a leading carId.
         */
        void editYueZuChe(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description);

        /**
         * Money and dates are strings and go into RenewCarReq unchanged, with no parsing.
         */
        void renewCar(String carId, String endTime, String changMoney, String money);
    }
}
