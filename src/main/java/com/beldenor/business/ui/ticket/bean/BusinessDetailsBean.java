/*
 * Serializable holder of a merchant name and an entry review status code.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class BusinessDetailsBean implements Serializable {

    /**
     * 商户名称
     */
    private String businessName;
    /**
     * 入驻审核状态
     */
    private int auditStatus;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * auditStatus reads 0 when never set; its codes are not defined in this class.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
