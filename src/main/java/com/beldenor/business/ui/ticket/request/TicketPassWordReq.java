/*
 * Holds an old and a new password as request fields; the constructor stores both as given, with no
 * checks for null or equality.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketPassWordReq extends BaseReq {
    @Expose
   String oldPassword;
    @Expose
    String newPassword;

    public TicketPassWordReq(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
