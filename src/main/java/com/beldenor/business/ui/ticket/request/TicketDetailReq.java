/*
 * Request body carrying only the coupon id, which Gson serializes for the detail call.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketDetailReq extends BaseReq {
    public TicketDetailReq(int couponsId) {
        this.couponsId = couponsId;
    }

    @Expose
    int couponsId;
}
