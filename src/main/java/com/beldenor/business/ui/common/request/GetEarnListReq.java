/*
 * Request body for the earnings list, holding four exposed string filters set once by the
 * constructor in the order isInstall, timeType, homeType, parkId.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class GetEarnListReq extends BaseReq {

    public GetEarnListReq(String isInstall, String timeType, String homeType, String parkId) {
        this.isInstall = isInstall;
        this.timeType = timeType;
        this.homeType = homeType;
        this.parkId = parkId;
    }

    @Expose
    String isInstall;
    @Expose
    String timeType;
    @Expose
    String homeType;
    @Expose
    String parkId;
}
