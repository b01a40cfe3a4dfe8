/*
 * Holds one bill summary: total, business and promotion earnings and a withdrawal figure, all kept
 * as text, plus a list of BillBean entries. Every accessor only reads or writes its own field, so
 * nothing here is computed or checked.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class BillEneity implements Serializable {

    /**
     * 总收益
     */
    private String incomeTotal;
    /**
     * 业务收益
     */
    private String incomeBusiness;
    /**
     * 推广收益
     */
    private String incomeExtension;
    /**
     * 提现记录
     */
    private String withdrawal;

    /**
     * Stored by reference, so the list passed to setList is the same object getList returns, and
     * it is null until set.
     */
    private List<BillBean> list;

    /**
     * Amounts are Strings, so any sum or comparison must parse them first, and nothing here keeps
     * incomeTotal equal to incomeBusiness plus incomeExtension.
     */
    public String getIncomeTotal() {
        return incomeTotal;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public String getIncomeBusiness() {
        return incomeBusiness;
    }

    public void setIncomeBusiness(String incomeBusiness) {
        this.incomeBusiness = incomeBusiness;
    }

    public String getIncomeExtension() {
        return incomeExtension;
    }

    public void setIncomeExtension(String incomeExtension) {
        this.incomeExtension = incomeExtension;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        this.withdrawal = withdrawal;
    }

    public List<BillBean> getList() {
        return list;
    }

    public void setList(List<BillBean> list) {
        this.list = list;
    }
}
