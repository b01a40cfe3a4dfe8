/*
 * Request body for the paged park list query, holding page number, keyword and status as
 * Gson-exposed fields set once by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManageParkListReq extends BaseReq {
    @Expose
    int page;
    @Expose
    String keyword;
    @Expose
    String status;

    public ManageParkListReq (int page, String keyword, String status){
        this.page = page;
        this.keyword = keyword;
        this.status = status;
    }
}
