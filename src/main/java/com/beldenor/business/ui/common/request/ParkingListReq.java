/*
 * Request body for the parking list, with the time type, card type, park ID and page exposed for
 * Gson.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkingListReq extends BaseReq {

    @Expose String  timeType; //时间状态 (1.进场，2.离场)
    @Expose String  carType;    //true	string	卡票类型 所有subscription,一卡通number
    @Expose String  parkId;    //string	车场ID

    @Expose int  page;

    /**
     * Without a page argument, page keeps the int default of 0.
     */
    public ParkingListReq(String timeType, String carType, String parkId) {
        this.timeType = timeType;
        this.carType = carType;
        this.parkId = parkId;
    }

    /**
     * The parameter order is carType and then parkId, and callers must match it.
     */
    public ParkingListReq(String timeType, String carType, String parkId, int page) {
        this.timeType = timeType;
        this.carType = carType;
        this.parkId = parkId;
        this.page = page;

    }
}
