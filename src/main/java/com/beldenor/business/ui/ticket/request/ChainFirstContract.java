/*
 * Defines the contract for the business onboarding screen. The presenter submits the business
 * details with opening hours, reads the authentication status, and uploads files. The view gets
 * one callback for each of these calls.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.BusinessBean;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public interface ChainFirstContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the list of URLs returned by upload. The URLs are given as plain Strings.
         */
        void uploadSuccess(List<String> urls);

        void authenticationStatusSuccess(BusinessDetailsEneity data);

        /**
         * Receives the id of the business that was just created.
         */
        void businessSettleSuccess(int businessId);

        void uploadVideoImageFileSuccess(String data);

    }
    interface Presenter extends IBasePresenter {
        /**
         * Sends the business data together with one file and a list of opening hours in a single
         * call.
         */
        void businessSettle(BusinessBean businessBean, String file, List<HoursBean> businessHoursBeanlist);
        void authenticationStatus();

        void upload(List<String> files);

        void uploadVideoImageFile(String file);
    }

}
