/*
 * Serializable holder for one nearby merchant's name, logo, address and distance, with plain
 * getters and setters.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class AroundBusinessBean implements Serializable {

    /**
     * 商家名称
     */
    private String businessName;
    /**
     * 商家logo
     */
    private String logoImg;
    /**
     * 地址
     */
    private String address;
    /**
     * 距离
     */
    private String distance;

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
     * Distance is kept as text, so any unit or format comes with the value, and nothing here
     * parses or sorts it.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
