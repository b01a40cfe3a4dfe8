/*
 * Request body for the version check, adding one exposed string field, from, to the base request.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class CheckVersionReq extends BaseReq {

    public CheckVersionReq(String from) {
        this.from = from;
    }
    @Expose
    String from;
}
