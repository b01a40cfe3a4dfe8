/*
 * Request body for paged receipt records in a time window. The business id is optional and stays
 * null unless the four-argument constructor sets it.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MoneyRecordReq extends BaseReq {

    /**
     * beginTime : 开始时间
     * businessId : 商家id
     * endTime : 结束时间
     * page : 页数
     */

    @Expose
    String beginTime;
    @Expose
    Long businessId;
    @Expose
    String endTime;
    @Expose
    int page;


    /**
     * Leaves businessId null; the other constructor is needed to name a business.
     */
    public MoneyRecordReq(String beginTime, String endTime, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
    }

    public MoneyRecordReq(Long businessId, String beginTime, String endTime, int page) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
        this.businessId = businessId;
    }
}
