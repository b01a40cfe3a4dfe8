/*
 * Request body naming the staff member to delete by int staffId, exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 删除员工
 */

public class DelectStaffReq extends BaseReq {

    @Expose
    int staffId;

    public DelectStaffReq(int staffId) {
        this.staffId = staffId;
    }
}
