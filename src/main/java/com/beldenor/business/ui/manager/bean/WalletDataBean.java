/*
 * Holds the wallet screen data: the balance as text plus the list of WalletBillBean entries. The
 * list reference is stored as given, without copying.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 钱包
 */
public class WalletDataBean {

    /**
     * 余额
     */
    private String balance;
    /**
     * 账单
     */
    private List<WalletBillBean> list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<WalletBillBean> getList() {
        return list;
    }

    public void setList(List<WalletBillBean> list) {
        this.list = list;
    }
}
