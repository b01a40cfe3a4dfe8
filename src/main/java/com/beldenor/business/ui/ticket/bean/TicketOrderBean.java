/*
 * Represents one order record as twenty-one fields with plain getters and setters. Amounts and
 * times are Strings, so they pass through as text with no parsing, rounding or currency handling.
 * Only type, consumerType and couponNum are ints, and they default to 0. Nothing ties the fields
 * together: the paid amount is not computed from the consumed amount and deductions, and a meal
 * total is not computed from its parts.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class TicketOrderBean implements Serializable {
    /*
    orderId	订单号
    headImg	用户头像
    nickname	用户昵称
    consumeAmount	消费总金额（元）
    jqDeduct	使用奖券抵用（元）
    voucherJq	消费凭证奖券
    createTime	消费时间
     */
    private  String orderId;
    private  String headImg;
    private  String nickname;
    private  String consumeAmount;
    private  String jqDeduct;
    /**
     * createTime is text, so sorting or comparing records by it follows string order. That matches
     * time order only if every value uses one fixed-width format.
     */
    private  String createTime;
    private  String receiveJq;
    /**
     * type and consumerType are separate ints with no range check, so a record can carry any
     * combination of them. Code that branches on them must handle unexpected values, including the
     * default 0.
     */
    private  int type;
    private  String voucherJq;
    /**
     * No setter updates another field. For example, with consumeAmount "100" and jqDeduct "20",
     * paidAmount stays whatever was last set and does not become "80".
     */
    private  String paidAmount;
    private  int consumerType;
    private  String xfDeduct;
    /**
     * The meal strings jqMeal, mealQrant, mealPaid, mealTotal and mealOrderId are independent of
     * the order fields above. They read as null on any record that never set them.
     */
    private  String jqMeal;
    private  String mealQrant;
    private  String mealPaid;
    private  String account;
    private  String mealOrderId;
    private  String mealTotal;
    /**
     * Unlike the string amounts, couponNum is an int, so it reads as 0 rather than null when
     * unset.
     */
    private  int couponNum;
    private  String originalPrice;
    private  String presentPrice;

    public String getMealOrderId() {
        return mealOrderId;
    }

    public void setMealOrderId(String mealOrderId) {
        this.mealOrderId = mealOrderId;
    }

    public String getVoucherJq() {
        return voucherJq;
    }

    public void setVoucherJq(String voucherJq) {
        this.voucherJq = voucherJq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getMealTotal() {
        return mealTotal;
    }

    public void setMealTotal(String mealTotal) {
        this.mealTotal = mealTotal;
    }

    public String getJqMeal() {
        return jqMeal;
    }

    public void setJqMeal(String jqMeal) {
        this.jqMeal = jqMeal;
    }

    public String getMealQrant() {
        return mealQrant;
    }

    public void setMealQrant(String mealQrant) {
        this.mealQrant = mealQrant;
    }

    public String getMealPaid() {
        return mealPaid;
    }

    public void setMealPaid(String mealPaid) {
        this.mealPaid = mealPaid;
    }

    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public String getXfDeduct() {
        return xfDeduct;
    }

    public void setXfDeduct(String xfDeduct) {
        this.xfDeduct = xfDeduct;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getJqDeduct() {
        return jqDeduct;
    }

    public void setJqDeduct(String jqDeduct) {
        this.jqDeduct = jqDeduct;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiveJq() {
        return receiveJq;
    }

    public void setReceiveJq(String receiveJq) {
        this.receiveJq = receiveJq;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }
}
