/*
 * Holds an account and an amount as Strings for an account authentication request.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AuthenticationAcountReq extends BaseReq {
    @Expose
    String amount;
    @Expose
    String account;

    /**
     * The constructor takes account first and then amount, the opposite of the order the fields
     * are declared in.
     */
    public AuthenticationAcountReq(String account,String amount ) {
        this.amount=amount;
        this.account=account;
    }
}
