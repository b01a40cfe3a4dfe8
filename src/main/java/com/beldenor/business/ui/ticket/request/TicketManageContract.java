/*
 * Pairs a judge request that takes no arguments with a view callback that receives the resulting
 * JudgeBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.JudgeBean;

public interface TicketManageContract {
    interface View extends IBaseView<Presenter> {
        void judgeSuccess(JudgeBean judgeBean);
    }

    interface Presenter extends IBasePresenter {
        void judge();
    }
}
