/*
 * Serializable merchant details returned on login: phone, merchant name and entry review status.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 登录返回的商户信息
 */
public class DetailsVoBean implements Serializable {

    /**
     * 登录手机号
     */
    private String phone;
    /**
     * 商户名称
     */
    private String businessName;
    /**
     * 入驻审核状态
     */
    private int auditStatus;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * These are the same name and audit fields as in BusinessDetailsBean, plus a phone. The types
     * are unrelated, so values must be copied across field by field.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
