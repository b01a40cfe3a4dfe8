/*
 * Pairs a parking-list presenter, which takes a time type, park, card type and page, with the view
 * callback that receives the resulting list of ParkingListBean entries.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.ParkingListBean;

import java.util.List;

public interface ParkingListContract {

    interface Presenter extends IBasePresenter {

        void parkingList(String timeType,String parkId,String carType, int page);
    }

    interface View extends IBaseView<Presenter> {

        void parkingListSuccess(List<ParkingListBean> response);
    }
}
