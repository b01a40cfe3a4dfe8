/*
 * Defines the contract for fetching nearby businesses. The presenter takes a distance and a
 * coordinate pair, and the view receives the list of AroundBusinessBean results.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.AroundBusinessBean;

import java.util.List;

public interface AroundBusinessContract {
    interface View extends IBaseView<Presenter> {
        void aroundBusinessSuccess(List<AroundBusinessBean> data);

    }

    interface Presenter extends IBasePresenter {
        /**
         * The latitude and longitude are Strings here, while distance is a long.
         */
        void aroundBusiness(long distance, String lat, String lgt);

    }
}
