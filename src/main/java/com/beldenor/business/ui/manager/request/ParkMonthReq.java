/*
 * Request body carrying a park id, a car type and a car code as Gson-exposed fields, with no page
 * field, all set once by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkMonthReq extends BaseReq {
    @Expose
    String parkId;
    @Expose
    String carType;
    @Expose
    String carCode;

    public ParkMonthReq(String parkId,String carType,String carCode){
        this.parkId = parkId;
        this.carType = carType;
        this.carCode = carCode;
    }
}
