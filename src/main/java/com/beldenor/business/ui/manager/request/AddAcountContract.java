/*
 * Pairs a view and a presenter for adding an account. The presenter's addAcount takes shopName and
 * phone, and the view receives the server's reply string through addAcountSuccess.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface AddAcountContract {
    interface View extends IBaseView<Presenter> {

        /**
         * 添加账号成功的回调
         */
        void addAcountSuccess(String userInfo);
    }


    interface Presenter extends IBasePresenter {

        void addAcount(String shopName, String phone);
    }
}
