/*
 * Declares the view and presenter sides of the business settle-in screen. The presenter offers a
 * settle submission, a create-settle submission, single and multi-file upload, and a status
 * lookup. The view has one success callback for each of these calls.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BusinessBean;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;
import com.beldenor.business.ui.ticket.bean.BusinessIdEneity;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public interface SettInFirstContract {
    interface View extends IBaseView<Presenter> {
        void businessSettleSuccess(int userInfo);
        void businessCreatreSettleSuccess(BusinessIdEneity userInfo);

        void uploadVideoImageFileSuccess(String url);
        void uploadSuccess(List<String> urls);
        void authenticationStatusSuccess(BusinessDetailsEneity data);
    }
    interface Presenter extends IBasePresenter {
        /**
         * Both submissions take the same three inputs; only the reply type differs, an int versus
         * a BusinessIdEneity.
         */
        void businessSettle(BusinessBean business, String attachment, List<HoursBean> hours);
        void businessCreatreSettle(BusinessBean business, String attachment, List<HoursBean> hours);
        /**
         * Takes a local file path; the view gets back a single string for the uploaded file.
         */
        void uploadVideoImageFile(String filePath);
        void upload(List<String> filePaths);
        void authenticationStatus();
    }
}
