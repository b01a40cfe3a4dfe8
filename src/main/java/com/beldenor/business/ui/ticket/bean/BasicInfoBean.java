/*
 * Holds a merchant's profile as one Serializable object. It covers the merchant's identity and a
 * location split into province, city, area, region code and coordinates. It also covers contacts,
 * services, category, circle, an open-or-resting status and an edit flag. Every field has a plain
 * getter and setter with no checks, so values pass through exactly as they were set.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 商户基本信息
 */
public class BasicInfoBean implements Serializable {

    /**
     * 商户logo
     */
    private String logoImg;
    /**
     * 商户名称
     */
    private String businessName;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区
     */
    private String area;
    /**
     * 区域编码
     */
    private String adcode;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lgt;
    /**
     * 负责人
     */
    private String personName;
    /**
     * 负责人电话
     */
    private String personPhone;
    /**
     * 商铺电话
     */
    private String businessPhone;
    /**
     * 商家服务
     */
    private String merchantServices;
    /**
     * 分类名称
     */
    private String categoryName;
    /**
     * 商圈id
     */
    private long circleId;
    /**
     * 商圈名称
     */
    private String circleName;
    /**
     * 营业状态；0:营业中,1:休息中
     */
    private int businessStatus;
    /**
     * 是否是编辑
     */
    private boolean editStatus;

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The region code is text kept apart from the province, city and area names; nothing here
     * checks that they agree.
     */
    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude is stored as text, not as a number, so callers must parse it and handle null or
     * malformed values themselves.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Longitude is also text. lat and lgt are set independently, so nothing keeps the two in step.
     */
    public String getLgt() {
        return lgt;
    }

    public void setLgt(String lgt) {
        this.lgt = lgt;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    /**
     * Services are held as one string rather than a list, so any separator between entries is up
     * to whoever sets it.
     */
    public String getMerchantServices() {
        return merchantServices;
    }

    public void setMerchantServices(String merchantServices) {
        this.merchantServices = merchantServices;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * A circleId that was never set reads 0, since long fields default to zero, and nothing here
     * marks it as missing.
     */
    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    /**
     * businessStatus defaults to 0, which the field note maps to open, so an object built without
     * it reads as open.
     */
    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    /**
     * editStatus stays false unless it is set explicitly.
     */
    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }
}
