/*
 * Request body carrying a single exposed parkId string on top of the base request fields.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EarnDetailReq extends BaseReq {

    public EarnDetailReq(String parkId) {
        this.parkId = parkId;
    }
    @Expose
    String parkId;
}
