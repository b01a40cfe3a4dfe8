/*
 * Request body for a page of parking records on a date for one park, with optional car type, pay
 * style and car code filters.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.utils.CacheUtils;

public class HomeQueryCarReq extends BaseReq{

    @Expose int page;
    @Expose String date;
    @Expose String parkId;
    @Expose String isInstall;
    @Expose String carType;
    @Expose String payStyle;
    @Expose String carCode;



    public HomeQueryCarReq(int page, String date, String parkId) {
        this.page = page;
        this.date = date;
        this.parkId = parkId;
        // isInstall comes from CacheUtils under the key user_is_install, with "11" given as the
        // default. Both constructors read it at construction time.
        this.isInstall = CacheUtils.getString("user_is_install","11");
    }

    public HomeQueryCarReq(int page, String date, String parkId, String carType, String payStyle, String carCode) {
        this.page = page;
        this.date = date;
        this.parkId = parkId;
        this.carType = carType;
        this.payStyle = payStyle;
        this.carCode = carCode;
        this.isInstall = CacheUtils.getString("user_is_install","11");
    }
}
