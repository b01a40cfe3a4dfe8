/*
 * Request body holding the current and new login passwords as private exposed strings, assigned
 * once by the constructor in that order.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ModifyPwdReq extends BaseReq {

    public ModifyPwdReq(String loginPassword, String newLoginPassword) {
        this.loginPassword = loginPassword;
        this.newLoginPassword = newLoginPassword;
    }

    @Expose
    private String loginPassword;
    @Expose
    private String newLoginPassword;
}
