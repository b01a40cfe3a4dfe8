/*
 * Request body holding the type and status filters for the chain management list, each exposed to
 * Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 连锁管理列表
 */

public class ChainManageListReq extends BaseReq {


    @Expose
    int type;

    @Expose
    int status;

    public ChainManageListReq(int type, int status) {
        this.type = type;
        this.status = status;
    }
}
