/*
 * Describes one business circle by name, id, address, cover image and distance, through plain
 * accessors with no checks.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class BusinessCircleBean implements Serializable {

    /**
     * 商圈名称
     */
    private String circleName;

    /**
     * 商圈ID
     */
    private long circleId;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 商圈封面图片
     */
    private String circleImg;

    /**
     * 距离
     */
    private String distance;

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCircleImg() {
        return circleImg;
    }

    public void setCircleImg(String circleImg) {
        this.circleImg = circleImg;
    }

    /**
     * circleId is a long, matching BusinessBean.circleId.
     */
    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    /**
     * distance is text, so its unit and format are whatever was stored, and sorting by it needs
     * parsing first.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
