/*
 * Request body for the paged recharge list, built by ParkReChargePresent and turned into JSON by
 * Gson.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkReChargeReq extends BaseReq {
    @Expose
    int page;
    @Expose
    String parkId;
    @Expose
    String carType;
    @Expose
    String carCode;

    public ParkReChargeReq(int page, String parkId, String carType, String carCode) {
        this.page = page;
        this.parkId = parkId;
        this.carType = carType;
        this.carCode = carCode;
    }
}
