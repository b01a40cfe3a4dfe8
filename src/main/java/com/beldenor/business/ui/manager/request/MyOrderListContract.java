/*
 * Contract for the order list screen. The presenter fetches a page of orders filtered by a list of
 * park ids and a time range, and separately fetches the parks available for filtering. The view
 * has one callback for each.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.HaveParkResultBean;
import com.beldenor.business.ui.manager.bean.MyOrderListResultBean;

import java.util.List;

public interface MyOrderListContract {
    interface View extends IBaseView<Presenter> {

        void orderListSuccess(MyOrderListResultBean orderListBean);

        void parkList(HaveParkResultBean haveParkBean);
    }

    interface Presenter extends IBasePresenter {

        void orderList(int page, List<String> parkId,String startTime,String endTime);

        void parkList();
    }

}
