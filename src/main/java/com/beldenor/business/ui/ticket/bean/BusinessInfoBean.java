/*
 * Holds a merchant's two licence values as text, together with a flag for whether the data is
 * being edited.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class BusinessInfoBean implements Serializable {
    /**
     * 工商营业执照
     */
    private String businessLicense;

    /**
     * 是否是编辑
     */
    private boolean editStatus;

    /**
     * 餐饮许可证
     */
    private String foodBusinessLicense;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * editStatus defaults to false, so a bean that was never given the flag reads as not editing.
     */
    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public String getFoodBusinessLicense() {
        return foodBusinessLicense;
    }

    public void setFoodBusinessLicense(String foodBusinessLicense) {
        this.foodBusinessLicense = foodBusinessLicense;
    }
}
