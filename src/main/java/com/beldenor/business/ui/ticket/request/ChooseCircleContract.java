/*
 * Contract for picking a business circle: the presenter requests one page of circles by pageIndex
 * and the view receives that page as a list of BusinessCircleBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BusinessCircleBean;

import java.util.List;

/**
 * 商圈api 定义
 */

public interface ChooseCircleContract {

    interface Presenter extends IBasePresenter {

        /**
         * 商圈列表
         * @param pageIndex
         */
        void findByDistrict(int pageIndex);
    }

    interface View extends IBaseView<ChooseCircleContract.Presenter>{
        /**
         * 商圈列表
         * @param data
         */
        void findByDistrictSuccess(List<BusinessCircleBean> data);

    }
}
