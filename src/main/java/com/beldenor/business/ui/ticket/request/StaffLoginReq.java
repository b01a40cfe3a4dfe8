/*
 * Request body for code login, holding the phone number and the code as exposed string fields.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class StaffLoginReq extends BaseReq {
    @Expose
    String phoneNum;
    @Expose
    String code;

    public StaffLoginReq(String phoneNum, String code) {
        this.phoneNum = phoneNum;
        this.code = code;
    }
}
