/*
 * Links a presenter and its view. The presenter lists parks by status, page and keyword, updates
 * one park's status and pin flag, and sends a status change with no park ID. The view has one
 * success callback for each request.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.TotalParkResultBean;

public interface TotalParkContract {

    interface Presenter extends IBasePresenter {

        void parkList(String status, int page, String keyWord);

        void updatePark(String parkId,String status, String isTop);

        void modifyStatusPark(String status);
    }

    interface View extends IBaseView<Presenter> {

        void parkListSuccess(TotalParkResultBean response);

        void updateParkSuccess(String response);

        void modifyStatusParkSuccess(String response);
    }
}
