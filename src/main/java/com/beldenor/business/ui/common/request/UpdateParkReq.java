/*
 * Request body that changes one park's status and pin flag, with each value sent as a string
 * exposed for Gson.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class UpdateParkReq extends BaseReq {

    @Expose String  parkId;
    @Expose String  status; // 状态 正常 1，关闭 2，停留 3
    @Expose String isTop; //是否置顶

    public UpdateParkReq(String parkId, String status, String isTop) {
        this.parkId = parkId;
        this.status = status;
        this.isTop = isTop;
    }

}
