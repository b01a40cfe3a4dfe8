/*
 * Holds the payload for saving a staff member: the phone number, the verification code and the
 * nickname. Gson serializes it through the fields marked @Expose.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddStaffeq extends BaseReq {
    @Expose
    String staffPhone;
    @Expose
    String code;
    @Expose
    String nickname;

    /**
     * Parameters are stored in the order given, with no checks on format or emptiness.
     */
    public AddStaffeq(String staffPhone, String code, String nickname) {
        this.staffPhone = staffPhone;
        this.code = code;
        this.nickname = nickname;

    }
}
