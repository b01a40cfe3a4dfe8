/*
 * Holds one record with a car code and type, a start time, a duration and the park's id and name,
 * through plain getters and setters with no checks.
 */
package com.beldenor.business.ui.common.bean;

public class ParkingListBean {

    private String parkingDuration;
    /**
     * beginTime is a long that stays 0 when never set, while parkingDuration is a string in
     * whatever format was supplied.
     */
    private long beginTime;
    private String carCode;
    /**
     * carType is an int with no range check, so any code is stored as given.
     */
    private int carType;
    private String parkId;
    private String parkName;

    public String getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(String parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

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
