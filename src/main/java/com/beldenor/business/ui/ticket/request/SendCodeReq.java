/*
 * Request body for both login steps; the one-argument constructor leaves code null for the
 * code-request step.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class SendCodeReq extends BaseReq {
    @Expose
    String phoneNum;
    @Expose
    String code;

    public SendCodeReq(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public SendCodeReq(String phoneNum, String code) {
        this.phoneNum = phoneNum;
        this.code = code;
    }
}
