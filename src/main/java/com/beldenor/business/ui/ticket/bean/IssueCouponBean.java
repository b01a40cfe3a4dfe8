/*
 * Holds one coupon-issue record as plain data: an order number, an integer id and status, and a
 * set of amounts, ratios, names and a time, all kept as text. Nothing is computed or checked, and
 * each getter returns exactly what its setter last stored. Unset fields stay null, or 0 for the
 * two ints. The class is Serializable with no declared serialVersionUID, so its serial form
 * follows the field list, and adding, removing or retyping a field changes it.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class IssueCouponBean implements Serializable {
    private String orderNumber; // 订单号
    private int couponsId; // id
    /**
     * A plain int with no range check. A record whose status was never set reads 0, which is none
     * of the values noted beside it, so callers that branch on status need a default case.
     */
    private int status; // 3审核中 4释放中 5已释放
    /**
     * Amounts and ratios here are Strings, so this class does no arithmetic or rounding. Callers
     * parse them, and a null or non-numeric value fails only at that point.
     */
    private String businessCoupons; // 消费金额
    private String businessName; // 商家名字
    private String surplusAmount; // 金额
    private String account; // 用户昵称+账号
    private String createTime; // 时间
    private String consumeAmount;
    private String couponsRatio;
    private String jqRatio;
    private String refluxAmount;// 流水
    private String serviceFee; //手续费

    public String getCouponsRatio() {
        return couponsRatio;
    }

    public void setCouponsRatio(String couponsRatio) {
        this.couponsRatio = couponsRatio;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getJqRatio() {
        return jqRatio;
    }

    public void setJqRatio(String jqRatio) {
        this.jqRatio = jqRatio;
    }

    public int getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(int couponsId) {
        this.couponsId = couponsId;
    }

    public String getBusinessCoupons() {
        return businessCoupons;
    }

    public void setBusinessCoupons(String businessCoupons) {
        this.businessCoupons = businessCoupons;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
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

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getRefluxAmount() {
        return refluxAmount;
    }

    public void setRefluxAmount(String refluxAmount) {
        this.refluxAmount = refluxAmount;
    }
}
