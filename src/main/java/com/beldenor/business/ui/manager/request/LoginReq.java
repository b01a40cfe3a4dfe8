/*
 * Request body for a login, with Gson-exposed loginName, type and loginPassword fields.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class LoginReq extends BaseReq{

    @Expose String loginName;
    @Expose int type;
    @Expose String loginPassword;

    /**
     * Stores the phone argument in loginName; type and password are kept as given.
     */
    public LoginReq(String phone, int type, String loginPassword) {
        this.loginName = phone;
        this.type = type;
        this.loginPassword = loginPassword;
    }
}
