/*
 * Pairs a presenter that requests earnings split details for a park, separation type, umId and
 * order number with a view that receives a list of EarnSplitDetailBean.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.EarnSplitDetailBean;

import java.util.List;

public interface EarnSplitDetailContract {
    interface Presenter extends IBasePresenter {
        void parkRechargeDetail(String parkId, String separateType, String umId, String orderNumber);
    }

    interface View extends IBaseView<Presenter> {
        void parkRechargeDetailSuccess(List<EarnSplitDetailBean> userInfo);
    }
}
