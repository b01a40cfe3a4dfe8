/*
 * Request body holding one order id, exposed to Gson and set only by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class OrderCheckReq extends BaseReq {
    @Expose
    String orderId;

    public OrderCheckReq (String orderId){
        this.orderId = orderId;
    }
}
