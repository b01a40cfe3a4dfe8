/*
 * Request body pairing a money amount, kept as a String, with a pay password; the constructor
 * stores both without checks.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ZfbTransferReq extends BaseReq {
    public ZfbTransferReq(String money, String payPassword) {
        this.money = money;
        this.payPassword = payPassword;
    }

    @Expose
    String money;
    @Expose
    String payPassword;
}
