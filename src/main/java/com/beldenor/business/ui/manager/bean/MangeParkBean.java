/*
 * One car park in the management list, with its record id, its own number, name, address and
 * status. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 停车场
 */
public class MangeParkBean {

    /**
     * parkId identifies the record and parkNumber is the car park's own number; the two are
     * separate strings.
     */
    private String parkId;
    /**
     * 车场编号
     */
    private String parkNumber;
    private String parkName;
    private String address;
    /**
     * 10：开放，11：关闭，12：故障，13：离线，14：待审核，15：审核不通过
     */
    private int status;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkNumber() {
        return parkNumber;
    }

    public void setParkNumber(String parkNumber) {
        this.parkNumber = parkNumber;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Uses the same status codes as AllParkBean; an unset value reads 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
