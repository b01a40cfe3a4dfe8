/*
 * Request body shared by adding and editing a record. Every field is a string, and the two
 * constructors differ only in whether carId is filled. AddYueZuChePresent builds it, serializes it
 * with GsonUtils and sends it to addYueZuChe or editYueZuChe.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddYueZuCheReq extends BaseReq {
    @Expose
    String types;
    @Expose
    String regionId;
    @Expose
    String carCode;
    @Expose
    String name;
    @Expose
    String phone;
    @Expose
    String chargeMoney;
    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    String description;
    /**
     * Only the ten-argument constructor sets this field, and the nine-argument one leaves it null.
     */
    @Expose
    String carId;

    public AddYueZuCheReq(String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description) {
        this.types = types;
        this.regionId = regionId;
        this.carCode = carCode;
        this.name = name;
        this.phone = phone;
        this.chargeMoney = chargeMoney;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.description = description;
    }

    /**
     * carId comes first, followed by the same nine fields in the add constructor's order, so
     * switching constructors shifts every argument by one place.
     */
    public AddYueZuCheReq(String carId, String types, String regionId, String carCode, String name, String phone, String chargeMoney, String beginTime, String endTime, String description) {
        this.carId = carId;
        this.types = types;
        this.regionId = regionId;
        this.carCode = carCode;
        this.name = name;
        this.phone = phone;
        this.chargeMoney = chargeMoney;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.description = description;
    }
}
