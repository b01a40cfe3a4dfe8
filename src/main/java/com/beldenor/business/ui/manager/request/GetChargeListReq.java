/*
 * Request body asking for one page of the charge list for a given car code, both Gson-exposed.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetChargeListReq extends BaseReq{

    @Expose String carCode;
    @Expose int page;


    public GetChargeListReq(String carCode, int page) {
        this.carCode = carCode;
        this.page = page;
    }


}
