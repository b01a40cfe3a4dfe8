/*
 * Gson request body pairing a phone number with a page number for RechargeListPresent.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class RechargeListReq extends BaseReq {
    @Expose
    String phone;
    @Expose
    int page;

    public RechargeListReq(String phone, int page) {
        this.phone = phone;
        this.page = page;
    }
}
