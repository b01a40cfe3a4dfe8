/*
 * Request body for account verification: an account string plus an Alipay account and name. The
 * constructor takes account first, although that field is declared last.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ThirdSettleInReq extends BaseReq {


    @Expose
    String alipayAccount;
    @Expose
    String alipayName;

    @Expose
    String account;

    public ThirdSettleInReq(String account, String alipayAccount, String alipayName) {
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
        this.account = account;

    }
}
