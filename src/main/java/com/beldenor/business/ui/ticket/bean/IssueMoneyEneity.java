/*
 * Wraps a list of IssueMoneyBean entries; the getter returns the stored reference itself, so
 * callers see and share any changes made through it.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class IssueMoneyEneity implements Serializable {
    private List<IssueMoneyBean> list; // 商家集合

    public List<IssueMoneyBean> getList() {
        return list;
    }

    public void setList(List<IssueMoneyBean> list) {
        this.list = list;
    }
}
