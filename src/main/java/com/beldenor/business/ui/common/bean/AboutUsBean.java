/*
 * Holds the service phone number, email and address shown to the user as contact information. Each
 * field is a plain String that stays null until it is set.
 */
package com.beldenor.business.ui.common.bean;

/**
 * 联系我们
 */
public class AboutUsBean {

    /**
     * 客服电话
     */
    private String phone;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 地址
     */
    private String address;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
