/*
 * Request body pairing a coupon number with a consumer id. Both are stored as given.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EditeConsumerCouponReq extends BaseReq {

    @Expose
    long couponNumber;
    @Expose
    long consumerId;

    public EditeConsumerCouponReq(long couponNumber, long consumerId) {
        this.couponNumber = couponNumber;
        this.consumerId = consumerId;
    }
}
