/*
 * Holds the fields for adding a record with a type code, name, phone and car code, optionally tied
 * to a park; the BaseReq fields are serialized along with them.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddYeZhuReq extends BaseReq {

    @Expose
    int type;
    @Expose
    String name;
    @Expose
    String phone;
    @Expose
    String carCode;
    @Expose
    String parkId;


    public AddYeZhuReq(String parkId, int type, String name, String phone, String carCode) {
        this.parkId = parkId;
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.carCode = carCode;
    }


    /**
     * parkId stays null here, and type has to be given because an int cannot be left unset.
     */
    public AddYeZhuReq(int type, String name, String phone, String carCode) {
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.carCode = carCode;
    }
}
