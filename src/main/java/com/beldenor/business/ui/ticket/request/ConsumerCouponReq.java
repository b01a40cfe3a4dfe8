/*
 * Request body for the promotion flag of one coupon: the delFlag value and the coupon's
 * consumerId, both exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 是否推广-优惠券
 */

public class ConsumerCouponReq extends BaseReq {

    @Expose
    int delFlag;

    @Expose
    long consumerId;

    public ConsumerCouponReq(int delFlag, long consumerId) {
        this.delFlag = delFlag;
        this.consumerId = consumerId;
    }
}
