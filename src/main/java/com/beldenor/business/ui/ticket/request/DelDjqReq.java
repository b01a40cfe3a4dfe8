/*
 * Request body identifying one voucher to delete by its long voucherId, exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 删除代金券
 */

public class DelDjqReq extends BaseReq {

    /**
     * id
     */
    @Expose
    long voucherId;

    public DelDjqReq(long voucherId) {
        this.voucherId = voucherId;
    }
}
