/*
 * Holds one wallet bill entry: its type code, lot, user type, audit state, time, amount, and the
 * bank card or payout account used for a withdrawal.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 钱包账单
 */
public class WalletBillBean {

    /**
     * 10：停车收益，11：提现，12：停车分成
     */
    private int type;
    private String parkName;
    /**
     * 11：业主，其它：车主
     */
    private int userType;
    /**
     * 10：待审核，11：通过，12：提现失败
     */
    private int auditState;
    /**
     * 时间（毫秒）
     */
    private String createTime;
    /**
     * 金额
     */
    private String amount;
    /**
     * 提现银行卡
     */
    private String bankCardName;
    /**
     * 提现支付宝账号
     */
    private String zfbNumber;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Per the field note, any value except 11 means car owner. That includes the default 0 of an
     * entry where this was never set.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAuditState() {
        return auditState;
    }

    /**
     * The audit codes carry the same 10/11/12 meanings as WithdrawRecordBean.auditState, and they
     * are not validated here either.
     */
    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The millisecond time is held as text here, while WithdrawRecordBean keeps it as a long, so
     * the two need different handling.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getZfbNumber() {
        return zfbNumber;
    }

    public void setZfbNumber(String zfbNumber) {
        this.zfbNumber = zfbNumber;
    }
}
