/*
 * Pairs a meal list request that takes no arguments with a view callback that receives a single
 * MealEneity.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.MealEneity;

public interface TicketMealContract {
    interface View extends IBaseView<Presenter> {
        void mealListSuccess(MealEneity mealBean);
    }

    interface Presenter extends IBasePresenter {
        void mealList();
    }
}
