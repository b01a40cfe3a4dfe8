/*
 * Serializable row for one chain store: name, logo, address, review status and rejection reason,
 * with plain accessors.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class ChainListBean implements Serializable {

    /**
     * 门店名称
     */
    private String businessName;
    /**
     * 门店logo
     */
    private String logoImg;
    /**
     * 地址
     */
    private String address;
    /**
     * 审核状态；1:待审核,3:已拒绝
     */
    private int auditStatus;
    /**
     * 拒绝原因
     */
    private String reason;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The field note names only 1 and 3; an unset value reads 0, which matches neither.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The rejection reason is stored on its own, and nothing here clears it when auditStatus
     * changes.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
