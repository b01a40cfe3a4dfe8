/*
 * Pairs a view and a presenter for the jq config screen. The presenter's getJqConfig fetches the
 * current settings and jqConfigInfo sends edited ones. Each reports back through the matching View
 * success callback with the server's payload.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.JqConfigBean;

public interface TicketProportionContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 修改系数比例
         */
        void jqConfigInfoSuccess(Integer data);

        /**
         * 获取系数比例
         */
        void getJqConfigSuccess(JqConfigBean data);

    }

    interface Presenter extends IBasePresenter {

        /**
         * 修改交强险参数
         */
        void jqConfigInfo(String businessId, String businessOldCoupons, String businessNewCoupons, String jqName, String issuingTime, int sendUseLimit);

        /**
         * 获取交强险参数
         */
        void getJqConfig();

    }
}
