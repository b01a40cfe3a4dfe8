/*
 * Presenter–view contract for editing store details. The presenter sends the basic-info edit and a
 * file upload, and the view receives a raw String result for each.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface EditBasicInfoContract {
    interface Presenter extends IBasePresenter {
        /**
         * The twelve arguments appear in the same order as the EditBasicInfoReq constructor, where
         * area is an area code.
         */
        void basicInfo(String businessId, String logoImg, String businessName, String area, String address, String personName,
                       String personPhone, String merchantServices, String businessPhone, String lgt, String lat, long circleId);

        void uploadVideoImageFile(String content);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Receives the result data as an unparsed String; interpreting it is up to the
         * implementer.
         */
        void basicInfoSuccess(String data);

        void uploadVideoImageFileSuccess(String data);
    }
}
