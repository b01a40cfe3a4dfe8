/*
 * Gson request body for saving a coupon, shared by a discount form and a reduce form. Each
 * constructor fills only the fields of its own form plus the common ones. The fields of the other
 * form keep their defaults.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DiscountCouponReq extends BaseReq {

    /**
     * Both constructors set consumerType, consumerName, receiveLimit, couponNumber, endTime, the
     * grant window, useRange and remark. Only the amount fields differ between them.
     */
    @Expose
    int consumerType;
    @Expose
    String consumerName;
    /**
     * Set only by the constructor whose second parameter is an int; otherwise null.
     */
    @Expose
    String quota;
    @Expose
    String quotaLimit;
    @Expose
    String receiveLimit;
    @Expose
    String couponNumber;
    @Expose
    String endTime;
    @Expose
    String grantBeginTime;
    @Expose
    String grantEndTime;
    @Expose
    int useRange;
    @Expose
    String remark;

    //打折
    @Expose
    String discountRatio;
    /**
     * Set only by the constructor whose second parameter is a String, alongside discountRatio.
     */
    @Expose
    String discountCeiling;


    /**
     * Discount form. The int useRange is the tenth argument, which keeps this signature distinct
     * from the other 11-parameter constructor.
     */
    public DiscountCouponReq(int consumerType, String consumerName, String discountRatio, String discountCeiling, String receiveLimit, String couponNumber, String endTime, String grantBeginTime, String grantEndTime, int useRange, String remark) {
        this.consumerType = consumerType;
        this.consumerName = consumerName;
        this.discountRatio = discountRatio;
        this.discountCeiling = discountCeiling;
        this.receiveLimit = receiveLimit;
        this.couponNumber = couponNumber;
        this.endTime = endTime;
        this.grantBeginTime = grantBeginTime;
        this.grantEndTime = grantEndTime;
        this.useRange = useRange;
        this.remark = remark;
    }

    /**
     * Reduce form. The int useRange comes second; passing a String there instead would silently
     * bind to the discount constructor.
     */
    public DiscountCouponReq(int consumerType, int useRange, String consumerName, String quota, String quotaLimit, String receiveLimit, String couponNumber, String endTime, String grantBeginTime, String grantEndTime, String remark) {
        this.consumerType = consumerType;
        this.consumerName = consumerName;
        this.quota = quota;
        this.quotaLimit = quotaLimit;
        this.receiveLimit = receiveLimit;
        this.couponNumber = couponNumber;
        this.endTime = endTime;
        this.grantBeginTime = grantBeginTime;
        this.grantEndTime = grantEndTime;
        this.useRange = useRange;
        this.remark = remark;
    }
}
