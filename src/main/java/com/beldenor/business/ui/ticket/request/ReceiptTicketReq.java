/*
 * Request body for the paged receipt list: a time range, a businessType filter, a page number and
 * an optional businessId, each field marked @Expose for Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ReceiptTicketReq extends BaseReq {
    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    String businessType;
    @Expose
    int page;
    /**
     * Boxed Long so the four-argument constructor can leave it null; only the five-argument
     * constructor sets it.
     */
    @Expose
    Long businessId;

    public ReceiptTicketReq(Long businessId,String beginTime, String endTime, String businessType, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.businessType = businessType;
        this.page = page;
        this.businessId = businessId;

    }

    public ReceiptTicketReq(String beginTime, String endTime, String businessType, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.businessType = businessType;
        this.page = page;
    }
}
