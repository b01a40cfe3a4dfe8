/*
 * Pairs a presenter that submits discount settings and reads them back with a view. The view
 * receives a String result after submission and a DiscountResultBean after loading.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.DiscountBaseBean;
import com.beldenor.business.ui.manager.bean.DiscountResultBean;

public interface DiscountContract {
    interface Presenter extends IBasePresenter {
        void commitDiscount(DiscountBaseBean discountBaseBean);

        void getDiscount();
    }

    interface View extends IBaseView<Presenter> {
        void commitDiscountSuccess(String userInfo);

        void getDiscountSuccess(DiscountResultBean userInfo);
    }
}
