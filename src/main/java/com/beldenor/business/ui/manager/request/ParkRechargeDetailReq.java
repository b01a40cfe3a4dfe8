/*
 * Request body holding a park id, separateType, umId and an order number. All four are set once in
 * the constructor and read by Gson when it is serialized.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkRechargeDetailReq extends BaseReq {
    @Expose
    String parkId;
    @Expose
    String separateType;
    @Expose
    String umId;
    @Expose
    String orderNumber;

    public ParkRechargeDetailReq(String parkId, String separateType, String umId, String orderNumber) {
        this.parkId = parkId;
        this.separateType = separateType;
        this.umId = umId;
        this.orderNumber = orderNumber;
    }
}
