/*
 * Request body carrying an order id and an int type. The constructor takes type first, although
 * orderId is declared first.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketOrderDetailReq extends BaseReq {
    public TicketOrderDetailReq(int type, String orderId) {
        this.orderId = orderId;
        this.type = type;
    }

    @Expose
    String orderId;
    @Expose
    int type;
}
