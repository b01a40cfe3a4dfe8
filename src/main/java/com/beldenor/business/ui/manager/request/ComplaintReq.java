/*
 * Request body holding a payment password and a code string, both set in the constructor and
 * marked @Expose for Gson.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ComplaintReq extends BaseReq {
    public ComplaintReq(String payPassword, String code) {

        this.payPassword = payPassword;
        this.code = code;
    }

    @Expose
    String payPassword;
    @Expose
    String code;
}
