/*
 * Request body naming the date to look up and, optionally, a business; the one-argument
 * constructor leaves businessId null.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class RecordsDetailReq extends BaseReq {
    @Expose
    String findDate;
    @Expose
    Long businessId;

    public RecordsDetailReq(String findDate) {
        this.findDate = findDate;
    }

    public RecordsDetailReq(Long businessId, String findDate) {
        this.findDate = findDate;
        this.businessId = businessId;
    }
}
