/*
 * Request body wrapping one business status string, stored exactly as the caller passes it.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManagementStatusReq extends BaseReq {

  @Expose
  String businessStatus;

    public ManagementStatusReq(String businessStatus) {
        this.businessStatus = businessStatus;
    }
}
