/*
 * Request body for one page of a lot's yezhu list. parkId and page are marked @Expose and are set
 * once in the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 停车场的业主列表
 */
public class YeZhuListReq extends BaseReq {
    @Expose
    String parkId;
    @Expose
    int page;

    public YeZhuListReq(String parkId, int page) {
        this.parkId = parkId;
        this.page = page;
    }
}
