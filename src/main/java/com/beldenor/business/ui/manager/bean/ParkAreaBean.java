/*
 * Pairs a parking region's id with its display name. AddFreeCarContract.View receives a list of
 * these in parkAreaSuccess.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 停车区域
 */
public class ParkAreaBean {

    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
