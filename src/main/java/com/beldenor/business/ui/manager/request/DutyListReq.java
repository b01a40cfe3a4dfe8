/*
 * Request body holding a date search string for a duty list query.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DutyListReq extends BaseReq{
    @Expose
    String dateSearch;

    public DutyListReq(String dateSearch) {
        this.dateSearch = dateSearch;
    }
}
