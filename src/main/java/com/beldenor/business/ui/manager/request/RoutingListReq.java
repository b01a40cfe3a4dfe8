/*
 * Gson request body for the routing list, holding a page number and three String filters, built by
 * RoutingPresent.routingList.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class RoutingListReq extends BaseReq {
    /**
     * page is a primitive int, so it is always serialized, even as 0.
     */
    @Expose
    int page;
    @Expose
    String parkId;
    @Expose
    String shareType;
    @Expose
    String orderType;

    public RoutingListReq(int page, String parkId, String shareType, String orderType) {
        this.page = page;
        this.parkId = parkId;
        this.shareType = shareType;
        this.orderType = orderType;
    }
}
