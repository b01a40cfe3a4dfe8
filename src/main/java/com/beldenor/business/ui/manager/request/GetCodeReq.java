/*
 * Holds a pay type and an order number for Gson. Unlike its neighbours, it does not extend
 * BaseReq.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;

public class GetCodeReq {

    @Expose String payType;
    @Expose String orderNo;

    public GetCodeReq(String payType, String orderNo) {
        this.payType = payType;
        this.orderNo = orderNo;
    }
}
