/*
 * Request body wrapping one openid, which TicketWalletPresent builds from the openId passed to
 * wxAuthentication.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class WxAuthenticationReq extends BaseReq {
    public WxAuthenticationReq(String openid) {
        this.openid = openid;
    }

    @Expose
    String openid;
}
