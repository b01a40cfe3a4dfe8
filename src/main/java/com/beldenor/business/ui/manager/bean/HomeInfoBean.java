/*
 * Summary figures for the home screen: the number of car parks, today's earnings and total
 * earnings, and today's parking count and duration. Earnings are doubles while the parking count
 * and time are strings, so the two groups are formatted or parsed differently.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 首页数据
 */
public class HomeInfoBean {

    /**
     * 停车场数量
     */
    private int parkCount;
    /**
     * 今日收益
     */
    private double todayShareAmount;
    /**
     * 今日停车次数
     */
    private String todayParkingNumber;
    /**
     * 今日停车时长
     */
    private String todayParkingTime;
    /**
     * 累计收益
     */
    private double sumShareAmount;

    public int getParkCount() {
        return parkCount;
    }

    public void setParkCount(int parkCount) {
        this.parkCount = parkCount;
    }

    /**
     * This is a double, so sums such as 0.1 plus 0.2 give 0.30000000000000004; round it when
     * formatting for display.
     */
    public double getTodayShareAmount() {
        return todayShareAmount;
    }

    public void setTodayShareAmount(double todayShareAmount) {
        this.todayShareAmount = todayShareAmount;
    }

    /**
     * Held as text rather than an int, so it can be shown as it is but must be parsed before any
     * maths.
     */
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

    public double getSumShareAmount() {
        return sumShareAmount;
    }

    public void setSumShareAmount(double sumShareAmount) {
        this.sumShareAmount = sumShareAmount;
    }
}
