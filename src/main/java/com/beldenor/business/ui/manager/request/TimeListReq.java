/*
 * Request body for the open-time list. The three fields carry @Expose, so Gson includes them when
 * it runs with expose-only serialization.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 开放时段列表
 */
public class TimeListReq extends BaseReq {

    @Expose int type; //10：停车场，11：车位
    @Expose String parkId;
    @Expose String lockId;

    public TimeListReq(int type, String parkId, String lockId) {
        this.type = type;
        this.parkId = parkId;
        this.lockId = lockId;
    }
}
