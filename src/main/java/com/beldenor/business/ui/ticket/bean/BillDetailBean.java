/*
 * Serializable bill detail with the same four fields as BillBean. The two types are unrelated, so
 * going from one to the other means copying field by field.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 账单详情
 */
public class BillDetailBean implements Serializable {

    /**
     * 订单号
     */
    private String orderNumber;
    /**
     * 账单类型
     */
    private int billStatus;
    /**
     * 金额
     */
    private String amount;
    /**
     * 时间
     */
    private String createTime;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * billStatus reads 0 when never set, and its codes are not defined here.
     */
    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    /**
     * Amount is text and passes through unchanged; sums or comparisons need parsing first.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
