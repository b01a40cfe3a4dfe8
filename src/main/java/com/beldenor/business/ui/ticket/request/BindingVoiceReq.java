/*
 * Holds the request body for binding a voice device, which carries only the device number.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class BindingVoiceReq extends BaseReq {
    @Expose
    String deviceNum;

    public BindingVoiceReq(String deviceNum) {
        this.deviceNum = deviceNum;
    }
}
