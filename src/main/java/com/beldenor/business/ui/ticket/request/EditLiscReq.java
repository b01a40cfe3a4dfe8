/*
 * Request body for saving licence values. It has an optional businessId that only the
 * three-argument constructor sets.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EditLiscReq extends BaseReq {

    @Expose
    String businessLicense;
    @Expose
    String foodBusinessLicense;
    /**
     * Stays null when the two-argument constructor is used.
     */
    @Expose
    String businessId;

    public EditLiscReq(String businessLicense, String foodBusinessLicense) {
        this.businessLicense = businessLicense;
        this.foodBusinessLicense = foodBusinessLicense;
    }

    /**
     * Argument order is id first, then the two licence values; this differs from the field
     * declaration order.
     */
    public EditLiscReq(String businessId, String businessLicense, String foodBusinessLicense) {
        this.businessLicense = businessLicense;
        this.foodBusinessLicense = foodBusinessLicense;
        this.businessId = businessId;
    }
}
