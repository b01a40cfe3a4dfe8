/*
 * Request body shared by both licence saves: contact person name and phone, the two licence
 * values, businessType, aloneCollect and businessId.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class SecondSettleInReq extends BaseReq {
    @Expose
    String personName;
    @Expose
    String personPhone;
    @Expose
    String businessLicense;
    @Expose
    String foodBusinessLicense;
    @Expose
    int businessType;
    @Expose
    int aloneCollect;
    /**
     * Unlike the Long ids in the other request beans, businessId here is a String taken as given
     * from the caller. The int fields are copied without any range check.
     */
    @Expose
    String businessId;

    public SecondSettleInReq(String businessId,int businessType,String personName, String personPhone, String businessLicense, String foodBusinessLicense,int aloneCollect) {
        this.personName = personName;
        this.personPhone = personPhone;
        this.businessLicense = businessLicense;
        this.foodBusinessLicense = foodBusinessLicense;
        this.businessType = businessType;
        this.aloneCollect = aloneCollect;
        this.businessId = businessId;
    }
}
