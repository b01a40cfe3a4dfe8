/*
 * Serializable row of a subsidy or reward list with the user account, order number, income and
 * time.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class RewardListBean implements Serializable {

    /**
     * 用户账号
     */
    private String account;
    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 金额
     */
    private String income;
    /**
     * 时间
     */
    private String createTime;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Income is text, so any sum or comparison across rows needs parsing first and must handle
     * null.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
