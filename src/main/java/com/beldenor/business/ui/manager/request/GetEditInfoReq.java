/*
 * Request body carrying a single Gson-exposed rosId on top of BaseReq.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetEditInfoReq extends BaseReq{

    @Expose String rosId;

    public GetEditInfoReq(String rosId) {
        this.rosId = rosId;
    }
}
