package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.utils.CacheUtils;

/**
 * Query body for the normal record list. page is the current page number.
 */
public class NormalRecordReq extends BaseReq {

    @Expose String  date;  //true	string	日期 本日 day 本月 month 本年 year 昨天 yestoday
    @Expose String  parkId;

    @Expose String  carType;  //true	string	卡票类型 所有 all 一卡通 传入卡类型ID
    @Expose String  payStyle;    //支付状态 已支付 1，未支付 0
    @Expose int page;	//true	int	分页，当前页数
    @Expose String isInstall;  //是否是安装版
    @Expose String carCode;

    /**
     * This form leaves carCode null, so no plate filter is set.
     */
    public NormalRecordReq(String date, String parkId, String carType, String payStyle, int page) {
        this.date = date;
        this.parkId = parkId;
        this.carType = carType;
        this.payStyle = payStyle;
        this.page = page;
        // Read from the cache each time a request is built. "11" is used when nothing is stored
        // under user_is_install.
        this.isInstall= CacheUtils.getString("user_is_install","11");
    }

    public NormalRecordReq(String date, String parkId, String carType, String payStyle, int page, String carCode) {
        this.date = date;
        this.parkId = parkId;
        this.carType = carType;
        this.payStyle = payStyle;
        this.page = page;
        this.carCode = carCode;
        this.isInstall= CacheUtils.getString("user_is_install","11");
    }
}
