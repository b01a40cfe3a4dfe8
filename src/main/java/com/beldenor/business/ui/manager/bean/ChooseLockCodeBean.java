/*
 * Holds the selectable parking-space codes as plain strings in lockCodeList; the list is returned
 * exactly as stored and may be null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 可选的车位编号
 */
public class ChooseLockCodeBean {

    private List<String> lockCodeList;

    public List<String> getLockCodeList() {
        return lockCodeList;
    }

    public void setLockCodeList(List<String> lockCodeList) {
        this.lockCodeList = lockCodeList;
    }
}
