/*
 * Gson request body carrying the seven car query filters that QueryCarPresent's search and export
 * calls share.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class QueryCarReq extends BaseReq {
    @Expose
    String parkId;
    @Expose
    int page;
    @Expose
    String carCode;
    @Expose
    String startTime;
    @Expose
    String endTime;
    @Expose
    String date;
    @Expose
    String carState;


    /**
     * Parameter order is parkId, then page, then five Strings; callers passing them by position
     * must keep that order.
     */
    public QueryCarReq(String parkId, int page, String carCode, String startTime, String endTime, String date, String carState) {
        this.parkId = parkId;
        this.page = page;
        this.carCode = carCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
        this.carState = carState;
    }

}
