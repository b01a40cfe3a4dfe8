/*
 * Gson request body with a park id and a car code, built by PropertyDeductionPresent.queryOrder.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class QueryOrderReq extends BaseReq {
    @Expose
    String parkId;
    @Expose
    String carCode;

    public QueryOrderReq(String parkId, String carCode) {
        this.parkId = parkId;
        this.carCode = carCode;
    }
}
