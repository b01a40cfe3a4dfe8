/*
 * Declares the view-presenter pair for editing business licence images. It covers a single-store
 * save, a save tied to an id, and an image upload.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface EditLiscContract {
    interface Presenter extends IBasePresenter {
        void businessInfo(String businessLicense,String foodBusinessLicense);
        /**
         * Has no View callback of its own; the presenter reports its result through
         * businessInfoSuccess.
         */
        void businessChainInfo(String id,String businessLicense,String foodBusinessLicense);
        void uploadVideoImageFile(String content);

    }

    interface View extends IBaseView<Presenter> {
        void businessInfoSuccess(String data);
        /**
         * Receives the String returned by the upload endpoint, which the presenter passes through
         * unchanged.
         */
        void uploadVideoImageFileSuccess(String data);
    }
}
