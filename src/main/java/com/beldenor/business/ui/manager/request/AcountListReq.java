/*
 * Request body carrying one page number on top of the BaseReq fields; page is a primitive int, so
 * it is never null.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AcountListReq extends BaseReq {

    @Expose
    int page;

    public AcountListReq(int page) {
        this.page = page;
    }
}
