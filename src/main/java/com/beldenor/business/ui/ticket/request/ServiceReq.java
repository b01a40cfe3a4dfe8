/*
 * Carries the customer-service message and phone number as exposed Gson fields, on top of whatever
 * BaseReq holds.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ServiceReq extends BaseReq {
    @Expose
    String content;
    @Expose
    String phoneNum;
    public ServiceReq(String content,String phoneNum){
        this.content=content;
        this.phoneNum=phoneNum;
    }
}
