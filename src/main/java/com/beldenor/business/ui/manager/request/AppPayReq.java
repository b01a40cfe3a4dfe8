/*
 * Three string payment fields. Unlike most request classes in this package it does not extend
 * BaseReq, so only these three fields are serialized.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;

public class AppPayReq {
    @Expose
    String payType;
    @Expose
    String totalAmount;
    @Expose
    String payTypeCode;

    public AppPayReq(String payType, String totalAmount, String payTypeCode) {
        this.payType = payType;
        this.totalAmount = totalAmount;
        this.payTypeCode = payTypeCode;
    }
}
