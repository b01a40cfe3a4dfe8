/*
 * Request body that adds only a park ID to the BaseReq fields.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkManageInfoReq extends BaseReq {

    @Expose String parkId;

    public ParkManageInfoReq(String parkId) {
        this.parkId = parkId;
    }
}
