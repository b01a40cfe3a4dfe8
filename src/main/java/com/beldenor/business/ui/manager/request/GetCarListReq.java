/*
 * Request body for a paged car list filtered by types, with optional time range and car code
 * filters.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetCarListReq extends BaseReq{

    @Expose String types;
    @Expose int page;
    @Expose String beginTime;
    @Expose String endTime;
    @Expose String carCode;

    /**
     * beginTime, endTime and carCode stay null here, so only types and page are set.
     */
    public GetCarListReq(String types, int page) {
        this.types = types;
        this.page = page;
    }

    public GetCarListReq(String types, int page, String beginTime, String endTime, String carCode) {
        this.types = types;
        this.page = page;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.carCode = carCode;
    }
}
