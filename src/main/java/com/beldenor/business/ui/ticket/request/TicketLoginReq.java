/*
 * Request body that carries only the login token for the one-key login call.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketLoginReq extends BaseReq {
    public TicketLoginReq(String token) {
        this.token = token;
    }

    @Expose
    String token;
}
