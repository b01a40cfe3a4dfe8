/*
 * Request body holding a begin time, an end time and a page number for the main screen's calls.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketMainReq extends BaseReq {
    public TicketMainReq(String beginTime, String endTime, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
    }

    /**
     * Leaves page at its int default, so a request built with only a begin and end time carries
     * page 0.
     */
    public TicketMainReq(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    int page;
}
