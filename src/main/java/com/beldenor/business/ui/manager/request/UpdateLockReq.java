/*
 * Request body for updating a parking space: the lock id, the top flag and the open/closed status.
 * All three are passed as strings and marked @Expose for Gson.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 更新车位：置顶、开放/关闭
 */
public class UpdateLockReq extends BaseReq {

    @Expose String lockId;
    @Expose String isTop; //是否置顶
    @Expose String lockStatus; //10：开放，11：关闭

    public UpdateLockReq(String lockId, String isTop, String lockStatus) {
        this.lockId = lockId;
        this.isTop = isTop;
        this.lockStatus = lockStatus;
    }
}
