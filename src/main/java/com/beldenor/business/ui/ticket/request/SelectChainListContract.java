/*
 * Contract for loading the chain list: the presenter call takes no arguments, and the view
 * receives a list of ChainListBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ChainListBean;

import java.util.List;

public interface SelectChainListContract {
    interface View extends IBaseView<Presenter> {
        void selectChainListSuccess(List<ChainListBean> data);
    }

    interface Presenter extends IBasePresenter {
        void selectChainList();

    }
}
