/*
 * Describes one coupon: its id, name and kind, how many were received, used and left, the discount
 * or voucher amounts and the grant period. Counts are longs or ints while money and times are
 * Strings, so any arithmetic or date handling must parse them first. Accessors store and return
 * values unchanged, and no rule ties the counts to each other.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class ConsumerCouponBean implements Serializable {
    private long consumerId;// 优惠券id

    private String endTime;

    /**
     * alreadyReceived, alreadyUsed and surplusNum are longs while couponNumber is an int, so
     * copying one of these counts into couponNumber needs a narrowing cast.
     */
    private long alreadyReceived;

    private long alreadyUsed;

    private String alreadyDiscount;

    private long surplusNum;

    private String consumerName;// 优惠券名称

    /**
     * Only 0 and 1 are given a meaning; any other int is stored without complaint, and a bean
     * never given a type reads 0.
     */
    private int consumerType;// 0折扣；1代金

    /**
     * By their comments, discountRatio and discountCeiling belong with the discount kind and quota
     * and quotaLimit with the voucher kind; nothing here clears the pair that does not apply.
     */
    private String discountRatio;// 折扣比例

    private String discountCeiling;// 优惠金额

    private String quota;// 代金券金额

    private String quotaLimit;// 代金券限制

    private int couponNumber;// 领取总量

    private int status;//状态
    /**
     * status and timeFlag are raw ints, and no constants for them are defined here.
     */
    private int timeFlag;//推送时间
    private String grantBeginTime;//开始时间
    private String remark;
    /**
     * grantEndTime pairs with grantBeginTime; both are free text, and nothing checks that the end
     * comes after the start.
     */
    private String grantEndTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(int timeFlag) {
        this.timeFlag = timeFlag;
    }

    public String getGrantEndTime() {
        return grantEndTime;
    }

    public void setGrantEndTime(String grantEndTime) {
        this.grantEndTime = grantEndTime;
    }

    public long getAlreadyReceived() {
        return alreadyReceived;
    }

    public void setAlreadyReceived(long alreadyReceived) {
        this.alreadyReceived = alreadyReceived;
    }

    public long getAlreadyUsed() {
        return alreadyUsed;
    }

    public void setAlreadyUsed(long alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
    }

    public String getAlreadyDiscount() {
        return alreadyDiscount;
    }

    public void setAlreadyDiscount(String alreadyDiscount) {
        this.alreadyDiscount = alreadyDiscount;
    }

    public long getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(long surplusNum) {
        this.surplusNum = surplusNum;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(int couponNumber) {
        this.couponNumber = couponNumber;
    }

    public long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(long consumerId) {
        this.consumerId = consumerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGrantBeginTime() {
        return grantBeginTime;
    }

    public void setGrantBeginTime(String grantBeginTime) {
        this.grantBeginTime = grantBeginTime;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public String getDiscountCeiling() {
        return discountCeiling;
    }

    public void setDiscountCeiling(String discountCeiling) {
        this.discountCeiling = discountCeiling;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getQuotaLimit() {
        return quotaLimit;
    }

    public void setQuotaLimit(String quotaLimit) {
        this.quotaLimit = quotaLimit;
    }
}
