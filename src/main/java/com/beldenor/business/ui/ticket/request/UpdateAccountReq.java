/*
 * Request body for rebinding the account phone number. It carries the old and the new numbers,
 * each with its own verification code.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 修改帐号（换绑手机号）
 */
public class UpdateAccountReq extends BaseReq {
    /**
     * 原手机号
     */
    @Expose
    String oldPhone;
    /**
     * 原手机号验证码
     */
    @Expose
    String oldCode;
    /**
     * 新手机号
     */
    @Expose
    String newPhone;
    /**
     * 新手机号验证码
     */
    @Expose
    String newCode;

    /**
     * Argument order is old phone, old code, new phone, new code; two Strings swapped by mistake
     * would still compile.
     */
    public UpdateAccountReq(String oldPhone, String oldCode, String newPhone, String newCode) {
        this.oldPhone = oldPhone;
        this.oldCode = oldCode;
        this.newPhone = newPhone;
        this.newCode = newCode;
    }
}
