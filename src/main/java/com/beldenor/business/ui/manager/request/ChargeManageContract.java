/*
 * Pairs a presenter that asks for one page of charge records for a car code with a view that
 * receives the resulting list of ChargeManageBean items.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.ChargeManageBean;

import java.util.List;

public interface ChargeManageContract {
    interface Presenter extends IBasePresenter {
        void getChargeList(String carCode, int page);
    }

    interface View extends IBaseView<Presenter> {
        void getChargeListSuccess(List<ChargeManageBean> userInfo);
    }
}
