/*
 * Carries a merchant profile: type, address, name, logo, phone, category, services, images, video,
 * area, coordinates, advisor and circle id. It is built in one step through the fourteen-argument
 * constructor and can be changed afterwards through setters. Every field carries Gson's @Expose,
 * so a Gson set to exclude unannotated fields still reads and writes all of them. No value is
 * validated or derived; the bean only stores what it is given.
 */
package com.beldenor.business.ui.ticket.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BusinessBean implements Serializable {
    @Expose
    private int businessType;
    @Expose
    private String address;
    @Expose
    private String businessName;
    @Expose
    private String logoImg;
    @Expose
    private String businessPhone;
    @Expose
    private String categoryId;
    @Expose
    private String merchantServices;
    @Expose
    private String mainImg;
    @Expose
    private String propagandaVideo;
    @Expose
    private String area;
    /**
     * lat and lgt are plain doubles with no range check, and they stay 0.0 if never set.
     */
    @Expose
    private double lat;
    @Expose
    private double lgt;
    @Expose
    private String digitalAdvisor;
    /**
     * A long, the same type as BusinessCircleBean.circleId, so the two compare without conversion.
     */
    @Expose
    private long circleId;

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getDigitalAdvisor() {
        return digitalAdvisor;
    }

    public void setDigitalAdvisor(String digitalAdvisor) {
        this.digitalAdvisor = digitalAdvisor;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLgt() {
        return lgt;
    }

    public void setLgt(double lgt) {
        this.lgt = lgt;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * This is the only constructor, so the class has no no-arg constructor and every field must be
     * supplied. Argument order matters: many neighbouring parameters are Strings and lat and lgt
     * are both doubles, so swapping two of them still compiles but puts values in the wrong
     * fields.
     */
    public BusinessBean(int businessType,
                        String address,
                        String businessName,
                        String logoImg,
                        String businessPhone,
                        String categoryId,
                        String merchantServices,
                        String mainImg,
                        String propagandaVideo,
                        String area,
                        double lat,
                        double lgt,
                        String digitalAdvisor,
                        long circleId) {
        // The assignments run in a different order from the parameters, but each parameter goes to
        // its like-named field, so this order has no effect.
        this.address = address;
        this.businessName = businessName;
        this.logoImg = logoImg;
        this.businessPhone = businessPhone;
        this.categoryId = categoryId;
        this.merchantServices = merchantServices;
        this.mainImg = mainImg;
        this.propagandaVideo = propagandaVideo;
        this.area = area;
        this.businessType = businessType;
        this.lat = lat;
        this.lgt = lgt;
        this.digitalAdvisor = digitalAdvisor;
        this.circleId = circleId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMerchantServices() {
        return merchantServices;
    }

    public void setMerchantServices(String merchantServices) {
        this.merchantServices = merchantServices;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getPropagandaVideo() {
        return propagandaVideo;
    }

    public void setPropagandaVideo(String propagandaVideo) {
        this.propagandaVideo = propagandaVideo;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


}
