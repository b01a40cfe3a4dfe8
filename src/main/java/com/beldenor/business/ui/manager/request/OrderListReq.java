/*
 * Request body for paged order queries. The constructor's parkId list is stored as parkIdArr, so
 * Gson writes it under that name alongside page, startTime and endTime.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

import java.util.List;

public class OrderListReq extends BaseReq {
    @Expose
    int page;
    @Expose
    List<String> parkIdArr;
    @Expose
    String startTime;
    @Expose
    String endTime;

    public OrderListReq(int page, List<String> parkId,String startTime,String endTime){
        this.page = page;
        this.parkIdArr = parkId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
