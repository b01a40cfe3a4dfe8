/*
 * Request body shared by both settle-in submissions: the business bean, an attachment string and a
 * list of HoursBean entries. The constructor stores the references as given, without copies or
 * checks.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.ui.ticket.bean.BusinessBean;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public class SettInFirstReq extends BaseReq {
    @Expose
    BusinessBean business;

    @Expose
    String attachment;

    @Expose
    List<HoursBean> hours;

    public SettInFirstReq(BusinessBean business, String attachment, List<HoursBean> hours) {
        this.business = business;
        this.attachment = attachment;
        this.hours = hours;
    }
}
