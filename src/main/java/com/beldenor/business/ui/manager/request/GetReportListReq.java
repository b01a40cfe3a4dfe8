/*
 * Request body for a paged report list of a given type, optionally narrowed to one car code.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetReportListReq extends BaseReq{

    @Expose String type;
    @Expose int page;
    @Expose String carCode;

    public GetReportListReq(String type, int page, String carCode) {
        this.type = type;
        this.page = page;
        this.carCode = carCode;
    }

    /**
     * carCode stays null with this constructor.
     */
    public GetReportListReq(String type, int page) {
        this.type = type;
        this.page = page;
    }
}
