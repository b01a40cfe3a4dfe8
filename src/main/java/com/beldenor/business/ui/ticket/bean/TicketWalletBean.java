/*
 * Serializable holder for a wallet summary. It carries several money figures and the Alipay payout
 * account details, all as Strings. The class does no arithmetic, so each total is stored exactly
 * as supplied and none is derived from the others.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class TicketWalletBean implements Serializable {

    /**
     * 累计收款
     */
    private String receivedAccount;
    /**
     * 营业收入
     */
    private String businessIncome;
    /**
     * 已提现
     */
    private String withdrawal;
    /**
     * 余额
     */
    private String balance;
    /**
     * 推广收入
     */
    private String promotionIncome;
    /**
     * 补贴奖励
     */
    private String subsidyAndReward;
    /**
     * 支付宝账号
     */
    private String alipayAccount;
    /**
     * 支付宝姓名
     */
    private String alipayName;

    /**
     * Returns the cumulative received amount unchanged. Like every amount field here it is never
     * parsed, so blank or non-numeric text passes through as is.
     */
    public String getReceivedAccount() {
        return receivedAccount;
    }

    public void setReceivedAccount(String receivedAccount) {
        this.receivedAccount = receivedAccount;
    }

    public String getBusinessIncome() {
        return businessIncome;
    }

    public void setBusinessIncome(String businessIncome) {
        this.businessIncome = businessIncome;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    /**
     * The balance is set on its own and is not computed from income minus withdrawal, so nothing
     * here keeps these figures consistent with each other.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPromotionIncome() {
        return promotionIncome;
    }

    public void setPromotionIncome(String promotionIncome) {
        this.promotionIncome = promotionIncome;
    }

    public String getSubsidyAndReward() {
        return subsidyAndReward;
    }

    public void setSubsidyAndReward(String subsidyAndReward) {
        this.subsidyAndReward = subsidyAndReward;
    }

    /**
     * The account and the name are separate, unvalidated values, and null if never set.
     */
    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
