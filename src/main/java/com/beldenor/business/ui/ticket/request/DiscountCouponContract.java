package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

/**
 * Contract for creating coupons, covering both discount coupons and spend-threshold reduction
 * coupons.
 */
public interface DiscountCouponContract {

    /**
     * Amounts, limits, counts and times are passed as strings, and only consumerType and useRange
     * are ints. saveCouponReduce takes useRange second, while saveCoupon takes it next to last.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 添加打折券
         * @param consumerType
         * @param consumerName
         * @param discountRatio
         * @param discountCeiling
         * @param receiveLimit
         * @param couponNumber
         * @param endTime
         * @param grantBeginTime
         * @param grantEndTime
         * @param useRange
         * @param remark
         */
        void saveCoupon(int consumerType, String consumerName, String discountRatio, String discountCeiling,
                        String receiveLimit, String couponNumber, String endTime, String grantBeginTime,
                        String grantEndTime, int useRange, String remark);

        /**
         * 添加满减券
         * @param consumerType
         * @param useRange
         * @param consumerName
         * @param quota
         * @param quotaLimit
         * @param receiveLimit
         * @param couponNumber
         * @param endTime
         * @param grantBeginTime
         * @param grantEndTime
         * @param remark
         */
        void saveCouponReduce(int consumerType, int useRange, String consumerName, String quota, String quotaLimit,
                              String receiveLimit, String couponNumber, String endTime, String grantBeginTime, String grantEndTime, String remark);

    }

    /**
     * Both save methods report through this single saveCouponSuccess callback.
     */
    interface View extends IBaseView<DiscountCouponContract.Presenter>{
        /**
         * 添加券成功
         * @param data
         */
        void saveCouponSuccess(int data);

    }
}
