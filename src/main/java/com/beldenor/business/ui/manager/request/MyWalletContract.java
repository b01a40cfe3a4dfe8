/*
 * Contract for the wallet screen. The presenter queries wallet data by page, date, time range,
 * park name and type. The view, a list view over WalletBillBean, receives both a summary and list
 * items.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBaseListView;
import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.manager.bean.WalletBillBean;
import com.beldenor.business.ui.manager.bean.WalletDataBean;

public interface MyWalletContract {
    interface View extends IBaseListView<Presenter, WalletBillBean> {
        void myWalletSuccess(WalletDataBean walletDataBean);
    }

    interface Presenter extends IBasePresenter {
        void walletInfo(int page, String date, String startTime,String endTime,String parkName,String type);
    }
}
