/*
 * Request body for editing a merchant's basic information, extending the shared BaseReq. One
 * constructor fills all twelve fields in order.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 修改商户基本信息
 */
public class EditBasicInfoReq extends BaseReq {
    @Expose
    String businessId;
    @Expose
    String logoImg;
    @Expose
    String businessName;
    /**
     * 区域编码
     */
    @Expose
    String area;
    @Expose
    String address;
    @Expose
    String personName;
    @Expose
    String personPhone;
    @Expose
    String merchantServices;
    @Expose
    String businessPhone;
    /**
     * Longitude and latitude are carried as Strings, so whatever text the caller passes is sent as
     * is.
     */
    @Expose
    String lgt;
    @Expose
    String lat;
    /**
     * As a primitive long, circleId can never be null; omitting a value here means passing an
     * explicit number.
     */
    @Expose
    long circleId;

    /**
     * Each argument is stored as given, and nulls are not checked or replaced.
     */
    public EditBasicInfoReq(String businessId, String logoImg, String businessName, String area, String address, String personName,
                            String personPhone, String merchantServices, String businessPhone, String lgt, String lat, long circleId) {
        this.businessId = businessId;
        this.logoImg = logoImg;
        this.businessName = businessName;
        this.area = area;
        this.address = address;
        this.personName = personName;
        this.personPhone = personPhone;
        this.merchantServices = merchantServices;
        this.businessPhone = businessPhone;
        this.lgt = lgt;
        this.lat = lat;
        this.circleId = circleId;
    }
}
