/*
 * Request body pairing a business id with its list of hours; the constructor stores the list
 * reference itself rather than a copy.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public class ModifyTimeReq extends BaseReq {

 @Expose
    String businessId;
    @Expose
    List<HoursBean> hours ;

    public ModifyTimeReq(String businessId, List<HoursBean> hours) {
        this.businessId = businessId;
        this.hours = hours;
    }
}
