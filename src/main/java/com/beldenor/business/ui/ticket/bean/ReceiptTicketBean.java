/*
 * Serializable record of received coupons: issuing merchant, coupon count, spend amount, consuming
 * user, time and order number.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class ReceiptTicketBean implements Serializable {

    /**
     * 发券商家
     */
    private String businessName;
    /**
     * 收券数量
     */
    private String currentCoupons;
    /**
     * 消费金额
     */
    private String consumeAmount;
    /**
     * 消费用户
     */
    private String account;
    /**
     * 时间
     */
    private String createTime;
    /**
     * 订单号
     */
    private String orderNumber;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * The coupon count is text rather than a number, so totals across records need parsing.
     */
    public String getCurrentCoupons() {
        return currentCoupons;
    }

    public void setCurrentCoupons(String currentCoupons) {
        this.currentCoupons = currentCoupons;
    }

    /**
     * The spend amount is also text and is kept as given; no currency or precision handling
     * happens here.
     */
    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    /**
     * account holds the consuming user's account string, returned unchanged.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
