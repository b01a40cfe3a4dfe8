/*
 * Contract for a paged record query filtered by park id and date, whose view callback receives the
 * page as a list of HomePageBean.
 */
package com.beldenor.business.ui.common.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.common.bean.HomePageBean;

import java.util.List;

public interface InOutRecordContract {


    interface View extends IBaseView<Presenter> {

        void queryCarSuccess(List<HomePageBean> userInfo);

    }

    interface Presenter extends IBasePresenter {

        void queryCar(String parkId, int page, String date);

    }
}
