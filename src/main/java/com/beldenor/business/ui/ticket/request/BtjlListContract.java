/*
 * Defines the contract for a paged list of subsidy and reward records. The list is filtered by
 * type and creation time, and the view receives one RewardListEneity per page.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.RewardListEneity;

public interface BtjlListContract {
    interface View extends IBaseView<Presenter> {
        void subsidyAndRewardListSuccess(RewardListEneity data);

    }

    interface Presenter extends IBasePresenter {
        /**
         * type selects the kind of record and page selects which page to load. The caller moves
         * forward by raising page.
         */
        void subsidyAndRewardList( int type,String createTime,int page);
    }
}
