/*
 * Names the default car park by id and display name; both are plain strings that are stored and
 * returned unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 默认停车场
 */
public class DefaultParkBean {

    private String parkId;
    private String parkName;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
