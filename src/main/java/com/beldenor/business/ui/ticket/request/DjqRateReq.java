/*
 * Request body carrying a single proportion string for the cash coupon update.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DjqRateReq extends BaseReq {

    @Expose
    String jqProportion;

    public DjqRateReq(String jqProportion) {
        this.jqProportion = jqProportion;
    }
}
