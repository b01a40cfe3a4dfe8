/*
 * Request body for enabling or disabling a consumer coupon, carrying the new status and the
 * coupon's consumerId, both exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 开启和禁用
 */

public class ConsumerCouponEnableReq extends BaseReq {

    /**
     * 状态
     */
    @Expose
    int status;

    /**
     * 消费券ID
     */
    @Expose
    long consumerId;

    public ConsumerCouponEnableReq(int status, long consumerId) {
        this.status = status;
        this.consumerId = consumerId;
    }
}
