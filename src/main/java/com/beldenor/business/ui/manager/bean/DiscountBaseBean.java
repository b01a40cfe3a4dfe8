/*
 * Carries a car park's discount choice and its validity window. Every field here is marked with
 * Gson's @Expose, so a Gson instance set to honour that annotation writes these fields when it
 * serialises the object and leaves out any field that lacks the mark.
 */
package com.beldenor.business.ui.manager.bean;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

/**
 * 停车场优惠设置（提交时整体作为请求参数）
 */
public class DiscountBaseBean extends BaseReq {

    @Expose
    private String parkId;
    /**
     * 优惠方式
     */
    @Expose
    private String discountType;
    /**
     * 优惠额度
     */
    @Expose
    private String discountValue;
    /**
     * 开始时间
     */
    @Expose
    private String beginTime;
    /**
     * 结束时间
     */
    @Expose
    private String endTime;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * The value is text whose meaning depends on discountType; no range is checked here.
     */
    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
