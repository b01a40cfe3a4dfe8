/*
 * Carries one business's summary figures: its id, name and logo link, three figures, and a ratio
 * string matching each of the three. All values pass through unchanged, and the class holds no
 * logic and shares no state. Fields that are never filled stay null, or 0 for the id.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class IssueMoneyBean implements Serializable {
    private String issueCoupons; // 数量，普惠劵
    private String logoImg; // 头像链接
    private String incomeCoupons; // 数量vip
    private String collectionAmount; //流水
    private String businessName; // 商家名字
    /**
     * The only numeric field. It defaults to 0 when absent, so 0 cannot tell a missing id from a
     * real one.
     */
    private int businessId; // id
    /**
     * Each ratio pairs by name with one figure above (issueCoupons, incomeCoupons,
     * collectionAmount) but is stored separately, so nothing keeps a ratio consistent with its
     * figure.
     */
    private String issueCouponsRatio;
    private String incomeCouponsRatio;
    private String collectionAmountRatio;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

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

    public String getIncomeCoupons() {
        return incomeCoupons;
    }

    public void setIncomeCoupons(String incomeCoupons) {
        this.incomeCoupons = incomeCoupons;
    }

    public String getIssueCoupons() {
        return issueCoupons;
    }

    public void setIssueCoupons(String issueCoupons) {
        this.issueCoupons = issueCoupons;
    }

    public String getCollectionAmount() {
        return collectionAmount;
    }

    public void setCollectionAmount(String collectionAmount) {
        this.collectionAmount = collectionAmount;
    }

    public String getCollectionAmountRatio() {
        return collectionAmountRatio;
    }

    public void setCollectionAmountRatio(String collectionAmountRatio) {
        this.collectionAmountRatio = collectionAmountRatio;
    }

    public String getIssueCouponsRatio() {
        return issueCouponsRatio;
    }

    public void setIssueCouponsRatio(String issueCouponsRatio) {
        this.issueCouponsRatio = issueCouponsRatio;
    }

    public String getIncomeCouponsRatio() {
        return incomeCouponsRatio;
    }

    public void setIncomeCouponsRatio(String incomeCouponsRatio) {
        this.incomeCouponsRatio = incomeCouponsRatio;
    }
}
