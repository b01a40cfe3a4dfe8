/*
 * Links a view to a presenter for two independent lookups: an order query by park and car code,
 * and a QR code fetch that takes no arguments.
 */
package com.beldenor.business.ui.manager.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.manager.bean.QueryOrderBean;

public interface PropertyDeductionContract {
    interface View extends IBaseView<Presenter> {
        void queryOrderSuccess(QueryOrderBean data);

        void getQrCodeSuccess(String qrCode);
    }

    interface Presenter extends IBasePresenter {
        void queryOrder(String parkId, String carCode);

        void getQrCode();
    }
}
