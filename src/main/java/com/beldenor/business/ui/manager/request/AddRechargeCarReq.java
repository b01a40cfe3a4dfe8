/*
 * Request body for adding or editing a recharge car: nine @Expose strings, set by one of two
 * constructors.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddRechargeCarReq extends BaseReq {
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
    String money;
    @Expose
    String description;
    /**
     * Stays null after the eight-argument constructor; only the nine-argument constructor sets it.
     */
    @Expose
    String carId;
    /**
     * Add form: eight values stored as given, with no parsing or range check of chargeMoney or
     * money.
     */
    public AddRechargeCarReq(String types,String regionId,String carCode,String name,
                             String phone,String chargeMoney,String money,String description){
        this.types=types;
        this.regionId=regionId;
        this.carCode=carCode;
        this.name=name;
        this.phone=phone;
        this.chargeMoney=chargeMoney;
        this.money=money;
        this.description=description;
    }
    /**
     * Edit form: carId comes first, then the same eight values. With all-String parameters, the
     * argument count alone picks this overload.
     */
    public AddRechargeCarReq(String carId,String types,String regionId,String carCode,String name,
                             String phone,String chargeMoney,String money,String description){
        this.carId=carId;
        this.types=types;
        this.regionId=regionId;
        this.carCode=carCode;
        this.name=name;
        this.phone=phone;
        this.chargeMoney=chargeMoney;
        this.money=money;
        this.description=description;
    }

}
