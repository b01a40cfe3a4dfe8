/*
 * Pairs the account management view and presenter. The presenter loads pages of accounts and
 * deletes one account by shop id, and the view, a list view over AcountListBean, receives the
 * results.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBaseListView;
import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.manager.bean.AcountListBean;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;

public interface MangeAcountContract {
    interface View extends IBaseListView<Presenter, AcountListBean> {
        void deleteAcountSuccess(String result);

        void getAcountListSuccess(BlackReportResultBean resultBean);
    }

    interface Presenter extends IBasePresenter {

        void getAcountList(int page);

        void deleteAcount(String shopId);
    }
}
