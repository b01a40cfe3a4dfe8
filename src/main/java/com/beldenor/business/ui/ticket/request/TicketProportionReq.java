/*
 * Request body for updating the jq config, with six fields that the constructor fills from its
 * arguments.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class TicketProportionReq extends BaseReq {
    @Expose
   String businessId;
    @Expose
   String businessOldCoupons;
    @Expose
   String businessNewCoupons;
    @Expose
   String jqName;
    @Expose
   int sendUseLimit;
    @Expose
   String lssuingTime;

    public TicketProportionReq(String businessId, String businessOldCoupons, String businessNewCoupons, String jqName, String issuingTime, int sendUseLimit) {
        this.businessId = businessId;
        this.businessOldCoupons = businessOldCoupons;
        this.businessNewCoupons = businessNewCoupons;
        this.jqName = jqName;
        this.sendUseLimit = sendUseLimit;
        // issuingTime is stored under the field name lssuingTime, and that field name, not the
        // parameter's, is what Gson uses as the JSON key.
        this.lssuingTime = issuingTime;
    }
}
