/*
 * Request body for changing a time setting. It holds the id plus type, park and lock ids, an
 * open-day range, an open-time range, pay and the isDay flag, all Gson-exposed.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EditeTimeReq extends BaseReq{


    @Expose String id;
    @Expose int type;
    @Expose String parkId;
    @Expose String lockId;
    @Expose String openDayBegin;
    @Expose String openDayEnd;
    @Expose String openBeginTime;
    @Expose String openEndTime;
    @Expose String pay;
    @Expose int isDay;

    /**
     * Every argument is stored unchanged; pay stays a string and isDay an int.
     */
    public EditeTimeReq(String id,int type,String parkId,String lockId,String openDayBegin,String openDayEnd ,String openBeginTime,String openEndTime,String pay,int isDay) {
        this.id = id;
        this.type  = type;
        this.parkId  = parkId;
        this.lockId  = lockId;
        this.openDayBegin  = openDayBegin;
        this.openDayEnd  = openDayEnd;
        this.openBeginTime  = openBeginTime;
        this.openEndTime  = openEndTime;
        this.pay  = pay;
        this.isDay  = isDay;
    }
}
