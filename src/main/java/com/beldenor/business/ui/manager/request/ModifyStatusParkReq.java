/*
 * Request body holding a single status string, exposed to Gson and set only by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ModifyStatusParkReq extends BaseReq {
    @Expose
    String status;

    public ModifyStatusParkReq(String status){
        this.status = status;
    }
}
