/*
 * Request body for changing the alipay account: the new account, its name and the verification
 * code, each exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 修改支付宝
 */

public class ChangeAcountReq extends BaseReq {


    @Expose
    String alipayAccount;
    /**
     * 支付宝名
     */
    @Expose
    String alipayName;

    @Expose
    String code;

    public ChangeAcountReq(String alipayAccount, String alipayName, String code) {
        this.alipayAccount = alipayAccount;
        this.alipayName = alipayName;
        this.code = code;
    }

}
