/*
 * Mutable holder for one record with car, time, amount and park fields, and HomeErrorBean carries
 * a list of these. No method validates or converts anything, so each getter returns exactly what
 * was last set, or null or 0 before that.
 */
package com.beldenor.business.ui.common.bean;

public class HomePageBean {

    /**
     * Duration, times and amounts are all strings here, so their format is whatever the source
     * supplied, and nothing checks it.
     */
    private String parkingDuration;
    /**
     * isInstall, outType and carType are ints with no range check, and their codes are not
     * interpreted anywhere in this class.
     */
    private int isInstall;
    private String kgAmount;
    private String wyAmount;
    private String payStyle;
    private int outType;
    private String shopMode;
    private String shareAmount;
    private String carCode;
    private int carType;
    /**
     * inTime and outTime are strings, unlike ParkingListBean, which keeps its beginTime as a long.
     */
    private String inTime;
    private String outTime;
    private String parkId;
    private String parkName;

    public int getIsInstall() {
        return isInstall;
    }

    public void setIsInstall(int isInstall) {
        this.isInstall = isInstall;
    }

    public String getKgAmount() {
        return kgAmount;
    }

    public void setKgAmount(String kgAmount) {
        this.kgAmount = kgAmount;
    }

    public String getWyAmount() {
        return wyAmount;
    }

    public void setWyAmount(String wyAmount) {
        this.wyAmount = wyAmount;
    }

    public String getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(String parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public int getOutType() {
        return outType;
    }

    public void setOutType(int outType) {
        this.outType = outType;
    }

    public String getShopMode() {
        return shopMode;
    }

    public void setShopMode(String shopMode) {
        this.shopMode = shopMode;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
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
