/*
 * Request body for adding or editing a free car: twelve @Expose string fields, filled by one of
 * two constructors.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddFreeCarReq extends BaseReq {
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
    String feeType;
    @Expose
    String feeLimit;
    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    String description;
    /**
     * Only the second constructor sets carId; after the first it stays null.
     */
    @Expose
    String carId;
    /**
     * Add form: takes eleven values and no carId. Values are stored as given, including null or
     * empty strings, and the money and time strings are not parsed.
     */
    public AddFreeCarReq(String types,String regionId,String carCode,String name,
                         String phone,String chargeMoney,String feeType,String feeLimit,
                         String beginTime,String endTime,String description){
        this.types=types;
        this.regionId=regionId;
        this.carCode=carCode;
        this.name=name;
        this.phone=phone;
        this.chargeMoney=chargeMoney;
        this.feeType=feeType;
        this.feeLimit=feeLimit;
        this.beginTime=beginTime;
        this.endTime=endTime;
        this.description=description;
    }

    /**
     * Edit form: carId comes first, followed by the same eleven values in the same order. Both
     * constructors take only Strings, so the overload is chosen by argument count; twelve
     * arguments pick this one.
     */
    public AddFreeCarReq(String carId,String types,String regionId,String carCode,String name,
                         String phone,String chargeMoney,String feeType,String feeLimit,
                         String beginTime,String endTime,String description){
        this.carId=carId;
        this.types=types;
        this.regionId=regionId;
        this.carCode=carCode;
        this.name=name;
        this.phone=phone;
        this.chargeMoney=chargeMoney;
        this.feeType=feeType;
        this.feeLimit=feeLimit;
        this.beginTime=beginTime;
        this.endTime=endTime;
        this.description=description;
    }

}
