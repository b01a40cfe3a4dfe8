/*
 * One paged, keyword-filtered list request, answered through allParkSuccess with a single
 * AllParkResultBean rather than a bare list.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.AllParkResultBean;

public interface AllParkContract {

    interface View extends IBaseView<Presenter> {
        void allParkSuccess(AllParkResultBean userInfo);
    }

    interface Presenter extends IBasePresenter {
        void allPark(int page, String keyword);
    }
}
