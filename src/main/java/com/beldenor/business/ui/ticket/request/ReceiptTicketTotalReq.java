/*
 * Request body for receipt totals over a time range, optionally scoped by businessId; the
 * two-argument constructor leaves businessId null.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ReceiptTicketTotalReq extends BaseReq {
    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    Long businessId;
    public ReceiptTicketTotalReq(Long businessId,String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.businessId = businessId;
    }

    public ReceiptTicketTotalReq(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
