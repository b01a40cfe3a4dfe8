/*
 * Paging request in which page is a plain int, so it always serializes as a number and can never
 * be absent, while keyword may be null.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AllParkReq extends BaseReq {

    @Expose
    int page;
    @Expose
    String keyword;

    public AllParkReq(int page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }
}
