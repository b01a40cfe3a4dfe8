/*
 * Carries two boolean flags and an integer audit status as plain data, read through isConfigFlag,
 * isChainFlag and getAuditStatus.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class JudgeBean implements Serializable {
    private boolean configFlag;
    private boolean chainFlag;
    /**
     * Defaults to 0, and both flags default to false, until set; no range is enforced.
     */
    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public boolean isConfigFlag() {
        return configFlag;
    }

    public void setConfigFlag(boolean configFlag) {
        this.configFlag = configFlag;
    }

    public boolean isChainFlag() {
        return chainFlag;
    }

    public void setChainFlag(boolean chainFlag) {
        this.chainFlag = chainFlag;
    }
}
