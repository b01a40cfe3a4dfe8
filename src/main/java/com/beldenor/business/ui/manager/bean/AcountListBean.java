/*
 * Holds one sub-account row: its identity, contact phone, how the account cooperates and what it
 * has left. Each property is a plain field with a getter and setter that store and return values
 * unchanged, with no checks, so nulls and codes outside the listed ones pass straight through.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 子账号
 */
public class AcountListBean {

    /**
     * Identifier of the sub-account, kept as text; no format is enforced here.
     */
    private String shopId;
    /**
     * 账户名
     */
    private String shopName;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 合作方式 10：按次收费，11：抵扣金额，12：抵扣时长
     */
    private int style;
    /**
     * 合作方式名称
     */
    private String styleName;
    /**
     * 余额/剩余次数/剩余时长
     */
    private String val;
    /**
     * 10：合作
     */
    private String isCooperation;
    /**
     * 创建时间
     */
    private String createTime;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the raw cooperation code; if style was never set it reads 0, which matches none of
     * the listed codes.
     */
    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    /**
     * Kept as text rather than a number, so callers can show it directly but must parse it before
     * doing arithmetic.
     */
    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * isCooperation is a String, so a check for the documented 10 has to compare against the text
     * "10", not an int.
     */
    public String getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
