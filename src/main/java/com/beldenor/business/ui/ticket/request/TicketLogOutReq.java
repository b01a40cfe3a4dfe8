/*
 * Request body for the cancellation call, pairing the phone number with the code. Both fields are
 * Gson-exposed strings.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketLogOutReq extends BaseReq {
    public TicketLogOutReq(String phoneNum, String code) {
        this.phoneNum = phoneNum;
        this.code = code;
    }

    @Expose
    String phoneNum;
    @Expose
    String code;
}
