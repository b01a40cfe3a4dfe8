/*
 * Request body carrying a cuserId and a type string for a delete request, both set in the
 * constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DeleteYeZhuReq extends BaseReq {
    @Expose
    String cuserId;
    @Expose
    String type;

    public DeleteYeZhuReq(String cuserId, String type) {
        this.cuserId = cuserId;
        this.type = type;
    }
}
