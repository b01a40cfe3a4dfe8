/*
 * Holds one withdrawal record: a text description, the amount, the time and the audit state. The
 * amount and time are numeric here, unlike the string forms in WalletBillBean.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 提现记录
 */
public class WithdrawRecordBean {

    private String content;
    /**
     * 金额
     */
    private double amount;
    /**
     * 时间（毫秒）
     */
    private long createTime;
    /**
     * 10：待审核，11：通过，12：提现失败
     */
    private int auditState;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Milliseconds are held as a long, so new java.util.Date(createTime) gives the date directly.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }
}
