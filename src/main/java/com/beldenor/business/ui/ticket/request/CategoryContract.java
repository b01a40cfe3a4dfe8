/*
 * Defines the contract for loading the category list. The presenter sends no parameters, and the
 * view receives a list of CategoryBean.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.CategoryBean;

import java.util.List;

public interface CategoryContract {
    interface View extends IBaseView<Presenter> {
        void findClassificationSuccess(List<CategoryBean> data);

    }

    interface Presenter extends IBasePresenter {
        /**
         * This request takes no arguments, so each call fetches the same full list.
         */
        void findClassification();

    }
}
