/*
 * Holds the fields for the cash coupon creation request, which AddDjqPresent serializes with Gson.
 * Every field is marked @Expose and is set only through the constructor.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddDjqReq extends BaseReq {
    @Expose
    String quota;

    @Expose
    String purchaseAmount;

    @Expose
    String couponNumber;

    @Expose
    String receiveLimit;

    @Expose
    String validTime;

    @Expose
    String grantBeginTime;

    @Expose
    String remark;

    /**
     * All seven values are Strings, amounts and times included, and are stored as given without
     * any parsing or checking.
     */
    public AddDjqReq(String quota, String purchaseAmount, String couponNumber, String receiveLimit, String validTime, String grantBeginTime, String remark) {
        this.quota = quota;
        this.purchaseAmount = purchaseAmount;
        this.couponNumber = couponNumber;
        this.receiveLimit = receiveLimit;
        this.validTime = validTime;
        this.grantBeginTime = grantBeginTime;
        this.remark = remark;
    }
}
