/*
 * Request body for coupon issuance queries over a begin and end time window. Each constructor
 * fills a different subset of the fields, and any field it skips keeps its Java default.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class IssueCouponsReq extends BaseReq{

    @Expose
    String beginTime;
    /**
     * Boxed Long, so it stays null unless one of the two constructors that take a business id is
     * used.
     */
    @Expose
    Long businessId;
    @Expose
    String endTime;
    @Expose
    int page;
    @Expose
    String status;

    public IssueCouponsReq(String beginTime, String endTime, int page, String status) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
        this.status = status;
    }

    /**
     * Leaves page at 0 and status null; only the window and the business id are set.
     */
    public IssueCouponsReq(Long businessId, String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.businessId = businessId;
    }

    public IssueCouponsReq(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * The only constructor that sets all five fields.
     */
    public IssueCouponsReq(Long businessId, String beginTime, String endTime, int page, String status) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
        this.status = status;
        this.businessId = businessId;
    }
}
