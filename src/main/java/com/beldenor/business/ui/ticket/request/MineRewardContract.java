/*
 * Contract for a reward summary and for paged reward details filtered by a type code; each request
 * reports to the view through its own success callback.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ExtensionEntity;
import com.beldenor.business.ui.ticket.bean.MineRewardBean;

public interface MineRewardContract {
    interface Presenter extends IBasePresenter {
        void mineReward();
        /**
         * type and page go into MineRewardReq unchanged.
         */
        void rewardDetails(int type,int page);
    }

    interface View extends IBaseView<Presenter> {
        void mineRewardSuccess(MineRewardBean data);
        void rewardDetailsSuccess(ExtensionEntity data);

    }
}
