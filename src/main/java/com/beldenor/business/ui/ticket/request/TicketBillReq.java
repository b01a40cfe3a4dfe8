/*
 * Request body for the bill query, with the page number, status code, and begin and end time
 * strings.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketBillReq extends BaseReq {
    /**
     * Filled from the presenter's pageCode argument; Gson writes it under the field name page.
     */
    @Expose
    int page;
    @Expose
    int billStatus;
    @Expose
    String beginTime;
    @Expose
    String endTime;

    public TicketBillReq(int page, int billStatus, String beginTime, String endTime){
        this.page=page;
        this.billStatus=billStatus;
        this.beginTime=beginTime;
        this.endTime=endTime;
    }
}
