/*
 * Gson request body for the release records query; the constructor sets each field once and this
 * class never changes them afterwards.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ReleaseRecordsReq extends BaseReq {
    @Expose
    String shopName;
    @Expose
    String carCode;
    /**
     * page is a primitive, so Gson always writes it, even when it is 0.
     */
    @Expose
    int page;
    @Expose
    String beginTime;
    @Expose
    String endTime;

    public ReleaseRecordsReq(String shopName, String carCode, int page, String beginTime, String endTime) {
        this.shopName = shopName;
        this.carCode = carCode;
        this.page = page;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
