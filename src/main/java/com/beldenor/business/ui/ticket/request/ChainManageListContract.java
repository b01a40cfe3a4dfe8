/*
 * Contract pairing a presenter call that requests the chain management list by type and status
 * with the view callback that receives the resulting IssueMoneyEneity.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.IssueMoneyEneity;

/**
 * 连锁列表api 定义
 */

public interface ChainManageListContract {

    interface Presenter extends IBasePresenter {
        /**
         * 连锁管理列表
         * @param type
         * @param status
         */
        void chainManageList(int type, int status);

    }

    /**
     * The view is told of success only; ChainManageListPresent delivers its result to this
     * callback on the main thread.
     */
    interface View extends IBaseView<ChainManageListContract.Presenter>{
        /**
         * 连锁管理列表
         * @param data
         */
        void chainManageListSuccess(IssueMoneyEneity data);

    }
}
