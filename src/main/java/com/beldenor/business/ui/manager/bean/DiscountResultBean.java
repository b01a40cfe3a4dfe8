/*
 * Reports the discount currently set for a car park, with the same fields as the submission plus
 * an audit state. Unlike the request form, it has no @Expose marks and does not extend BaseReq.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 当前停车场优惠
 */
public class DiscountResultBean {

    private String parkId;
    /**
     * 优惠方式
     */
    private String discountType;
    /**
     * 优惠额度
     */
    private String discountValue;
    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 审核状态
     */
    private int auditStatus;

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
     * Stored as text, the same type used on submission, so it can be copied into a new
     * DiscountBaseBean without conversion.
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

    /**
     * auditStatus is an int here, while other beans keep audit state as text; an unset value reads
     * 0.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
