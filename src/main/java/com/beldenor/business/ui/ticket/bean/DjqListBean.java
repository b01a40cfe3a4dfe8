/*
 * Describes one voucher record: ids, amounts, counts, issue and valid times, status flags and
 * audit fields. Ids and counts are longs, amounts and times are Strings, and the flags are ints
 * whose meanings appear only in the field comments. Every accessor stores or returns a value
 * unchanged, so nothing here keeps surplus at or below couponNumber.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class DjqListBean implements Serializable {
    /**
     * 代金券ID
     */
    private long voucherId;

    /**
     * 商家ID
     */
    private String businessId;

    /**
     * 满足条件金额
     */
    private String quota;

    /**
     * 购买金额
     */
    private String purchaseAmount;

    /**
     * 派发数量
     */
    private long couponNumber;

    /**
     * 优惠金额
     */
    private String discount;

    /**
     * 领取限制
     */
    private int receiveLimit;

    /**
     * 剩余数量
     */
    private long surplus;

    /**
     * 有效时间
     */
    private String validTime;

    /**
     * 发放时间
     */
    private String grantBeginTime;

    /**
     * 状态
     */
    private int status;

    /**
     * 备注
     */
    private String remark;

    /**
     * 删除标志 0：代表存在 2：代表删除
     */
    private int delFlag;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新人
     */
    private String updateBy;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 是否发放  0：已发放  1：待发放
     */
    private int hairStatus;

    /**
     * hairStatus and delFlag are 0 when never set, which by their comments reads as issued and as
     * existing, so a missing value cannot be told apart from a real 0.
     */
    public int getHairStatus() {
        return hairStatus;
    }

    public void setHairStatus(int hairStatus) {
        this.hairStatus = hairStatus;
    }

    /**
     * voucherId is a long; narrowing it to an int loses information for ids above 2147483647.
     */
    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * businessId is a String here, while BusinessIdEneity and HoursBean hold it as an int, so
     * matching ids across these beans needs a conversion.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public long getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(long couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * receiveLimit is an int while couponNumber and surplus are longs.
     */
    public int getReceiveLimit() {
        return receiveLimit;
    }

    public void setReceiveLimit(int receiveLimit) {
        this.receiveLimit = receiveLimit;
    }

    public long getSurplus() {
        return surplus;
    }

    public void setSurplus(long surplus) {
        this.surplus = surplus;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getGrantBeginTime() {
        return grantBeginTime;
    }

    public void setGrantBeginTime(String grantBeginTime) {
        this.grantBeginTime = grantBeginTime;
    }

    /**
     * status is given no meaning here, unlike delFlag and hairStatus.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only 0 and 2 are documented for delFlag; any other value is stored as given.
     */
    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
