/*
 * Request body whose single field, businessId, carries the shop id passed to
 * MangeShopPresent.chainDetails.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MangeShopReq extends BaseReq {

    @Expose
    String businessId;

    public MangeShopReq(String businessId) {
        this.businessId = businessId;
    }
}
