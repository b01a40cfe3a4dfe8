package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

public interface DiscountCouponContract {

    interface Presenter extends IBasePresenter {

        /**
         * 添加打折券
         * @param logoPic
         * @param vouchersName
         * @param vouchersUseDateBegins
         * @param vouchersUseDateEnds
         * @param consumptionAmount
         * @param useRule
         * @param useReminder
         * @param daysOfValid
         * @param remark
         * @param maxUseCount
         * @param businessId
         */
        void saveCoupon(int logoPic, String vouchersName, String vouchersUseDateBegins, String vouchersUseDateEnds,
                        String consumptionAmount, String useRule, String useReminder, String daysOfValid,
                        String remark, int maxUseCount, String businessId);

        /**
         * 添加满减券
         * @param vouchersUseType
         * @param logoPic
         * @param vouchersName
         * @param vouchersUseDateBegins
         * @param vouchersUseDateEnds
         * @param consumptionAmount
         * @param useRule
         * @param useReminder
         * @param daysOfValid
         * @param remark
         * @param businessId
         */
        void saveCouponReduce(int vouchersUseType, int logoPic, String vouchersName, String vouchersUseDateBegins, String vouchersUseDateEnds,
                              String consumptionAmount, String useRule, String useReminder, String daysOfValid, String remark, String businessId);

    }

    interface View extends IBaseView<DiscountCouponContract.Presenter>{
        /**
         * 添加券成功
         * @param data
         */
        void saveCouponSuccess(int data);

    }
}
