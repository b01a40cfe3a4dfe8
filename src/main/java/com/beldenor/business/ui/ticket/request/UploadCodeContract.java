/*
 * Pairs a view and a presenter for code uploads. uploadCode sends a qrcode string and
 * uploadRedCode sends a url, and each reports an UploadCodeBean through its own success callback.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.UploadCodeBean;

public interface UploadCodeContract {

    interface View extends IBaseView<Presenter> {

        void uploadCodeSuccess(UploadCodeBean data);

        void  uploadRedCodeSuccess(UploadCodeBean data);

    }

    interface Presenter extends IBasePresenter {

        void uploadCode(String qrcode);

        void uploadRedCode(String url);

    }

}
