/*
 * Mutable record for one park row: TotalParkAdapter reads it to fill a list item, and
 * TotalParkResultBean holds a list of them. Getters return stored values unchanged, so every
 * fallback for null or empty text is done by the adapter, not here.
 */
package com.beldenor.business.ui.common.bean;

public class TotalParkBean {

    private String address;
    /**
     * The adapter hides its audit label when this is null or empty, shows one label for exactly
     * "10", and shows another for any other value.
     */
    private String auditStatus;
    private int count;
    private int isTop;
    private String parkId;
    private String parkName;
    private String parkNumber;
    /**
     * Codes 10 to 15 each map to a label in the adapter; any other value, including the default 0,
     * sets no label text.
     */
    private int status;
    /**
     * The adapter shows sumProfit, todayParkingNumber and todaySumProfit as "0" when they are null
     * or empty; todayPercentage gets no such fallback.
     */
    private String sumProfit;
    private String todayParkingNumber;
    private String todayParkingTime;
    private String todayPercentage;
    private String todaySumProfit;
    private String todaytotalrevenue;
    private String totalrevenue;
    /**
     * Types 12 and 11 each pick an icon and colour for the percentage in the adapter; every other
     * value, the default 0 included, hides the percentage view.
     */
    private int type;

    public String getTodayPercentage() {
        return todayPercentage;
    }

    public void setTodayPercentage(String todayPercentage) {
        this.todayPercentage = todayPercentage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTodaySumProfit() {
        return todaySumProfit;
    }

    public void setTodaySumProfit(String todaySumProfit) {
        this.todaySumProfit = todaySumProfit;
    }

    /**
     * isChoose is declared between methods but is an ordinary instance field like those at the
     * top, and it defaults to 0.
     */
    private int isChoose;

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getTodayParkingNumber() {
        return todayParkingNumber;
    }

    public void setTodayParkingNumber(String todayParkingNumber) {
        this.todayParkingNumber = todayParkingNumber;
    }

    public String getTodayParkingTime() {
        return todayParkingTime;
    }

    public void setTodayParkingTime(String todayParkingTime) {
        this.todayParkingTime = todayParkingTime;
    }

    public String getSumProfit() {
        return sumProfit;
    }

    public void setSumProfit(String sumProfit) {
        this.sumProfit = sumProfit;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTodaytotalrevenue() {
        return todaytotalrevenue;
    }

    public void setTodaytotalrevenue(String todaytotalrevenue) {
        this.todaytotalrevenue = todaytotalrevenue;
    }

    public String getTotalrevenue() {
        return totalrevenue;
    }

    public void setTotalrevenue(String totalrevenue) {
        this.totalrevenue = totalrevenue;
    }
}
