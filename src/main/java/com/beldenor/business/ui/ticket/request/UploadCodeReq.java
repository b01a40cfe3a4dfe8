/*
 * Request body holding a single qrcode string, set by the constructor and sent by
 * UploadCodePresent's uploadCode.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class UploadCodeReq extends BaseReq {

    public UploadCodeReq(String qrcode) {
        this.qrcode = qrcode;
    }

    @Expose
    String qrcode;

}
