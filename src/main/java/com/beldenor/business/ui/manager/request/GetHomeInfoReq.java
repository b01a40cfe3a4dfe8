/*
 * Request body carrying only the park id, as a Gson-exposed field on top of BaseReq.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetHomeInfoReq extends BaseReq{

    @Expose String parkId;

    public GetHomeInfoReq(String parkId) {
        this.parkId = parkId;
    }
}
