/*
 * Contract for uploading a video or image file and saving licence details, either for a single
 * business or for a chain. The view has two saveBusinessLicenseSuccess overloads, and Java picks
 * one by the static type of the result: String for the single save, ChainSaveLicenseBean for the
 * chain save.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.ChainSaveLicenseBean;

public interface SecondSettleInContract {
    interface View extends IBaseView<Presenter> {
        void uploadVideoImageFileSuccess(String data);
        void saveBusinessLicenseSuccess(ChainSaveLicenseBean data);
        void saveBusinessLicenseSuccess(String data);
    }

    interface Presenter extends IBasePresenter {
        void uploadVideoImageFile(String filePath);
        void saveBusinessLicense(String businessId,int businessType,String personName, String personPhone, String businessLicense, String foodBusinessLicense,int aloneCollect);
        void saveChainBusinessLicense(String businessId,int businessType,String personName, String personPhone, String businessLicense, String foodBusinessLicense,int aloneCollect);
    }
}
