/*
 * Request body for a time entry. type and isDay are ints; parkId, lockId, the open day range, the
 * open begin and end times and pay are strings. All of them are set by one constructor and marked
 * @Expose.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddTimeReq extends BaseReq {
    @Expose
    int type;
    @Expose
    String parkId;
    @Expose
    String lockId;
    @Expose
    String openDayBegin;
    @Expose
    String openDayEnd;
    @Expose
    String openBeginTime;
    @Expose
    String openEndTime;
    @Expose
    String pay;
    /**
     * isDay is a plain int, and the constructor stores it without checking its range.
     */
    @Expose
    int isDay;
    public AddTimeReq(int type,String parkId,String lockId,String openDayBegin,String openDayEnd,
                      String openBeginTime, String openEndTime,String pay,int isDay){
     this.type=type;
     this.parkId=parkId;
     this.lockId=lockId;
     this.openDayBegin=openDayBegin;
     this.openDayEnd=openDayEnd;
     this.openBeginTime=openBeginTime;
     this.openEndTime=openEndTime;
     this.pay=pay;
     this.isDay=isDay;
    }
}
