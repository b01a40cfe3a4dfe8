/*
 * Request body carrying the current login password and the new one, both set once in the
 * constructor and serialized by Gson together with whatever BaseReq contributes.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ChangePasswordReq extends BaseReq {
    public ChangePasswordReq(String loginPassword, String newLoginPassword) {

        this.loginPassword = loginPassword;
        this.newLoginPassword = newLoginPassword;
    }

    @Expose
    String loginPassword;
    @Expose
    String newLoginPassword;
}
