/*
 * Holds the request body for a bill detail lookup, which carries only the order number.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class BillDetailReq extends BaseReq {

    @Expose
    String orderNumber;

    public BillDetailReq(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
