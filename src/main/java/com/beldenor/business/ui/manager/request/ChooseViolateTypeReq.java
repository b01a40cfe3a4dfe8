/*
 * Request body with a single type string, marked @Expose for Gson and set only by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ChooseViolateTypeReq extends BaseReq {

    @Expose
    String type;

    public ChooseViolateTypeReq(String type) {
        this.type = type;
    }
}
