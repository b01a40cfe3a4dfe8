/*
 * Wraps a list of WithdrawRecordBean entries in a single field; getList returns null until setList
 * has been called.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

public class WithdrawListResultBean {

    private List<WithdrawRecordBean> list;

    public List<WithdrawRecordBean> getList() {
        return list;
    }

    public void setList(List<WithdrawRecordBean> list) {
        this.list = list;
    }
}
