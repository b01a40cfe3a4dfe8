/*
 * Connects a paged recharge list view to a presenter that looks records up by phone number and
 * page number and returns them as a plain list.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.RechargeListBean;

import java.util.List;

public interface RechargeListContract {
    interface View extends IBaseView<Presenter> {
        void rechargeListSuccess(List<RechargeListBean> list);
    }

    interface Presenter extends IBasePresenter {
        void rechargeList(String phone, int page);
    }
}
