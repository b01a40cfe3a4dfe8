/*
 * Holds the filter and paging fields for the subsidy and reward list request: an int type, a
 * String creation time and an int page.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class BtjlListReq extends BaseReq {
    @Expose
    int type;
    @Expose
    String createTime;
    @Expose
    int page;

    /**
     * The values are stored as given. createTime stays a String, with no date parsing.
     */
    public BtjlListReq(int type, String createTime, int page) {
        this.type=type;
        this.createTime=createTime;
        this.page=page;

    }

}
