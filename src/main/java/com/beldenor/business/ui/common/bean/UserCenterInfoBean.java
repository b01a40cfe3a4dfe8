/*
 * Holds a name, a head path, two counts as strings and four amounts as doubles. It is
 * Serializable, so the whole object can be written through Java serialization, for example as a
 * Bundle extra.
 */
package com.beldenor.business.ui.common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing fields changes it and stops older serialized data from being read back.
 */
public class UserCenterInfoBean implements Serializable {

    private String parkCount;
    private String name;
    private String headPath;
    private String orderNumber;
    /**
     * The amounts are doubles, so they default to 0.0 and carry binary floating-point rounding;
     * for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double todayProfit;
    private double todayShareAmount;
    private double totalShareAmount;
    private double totalRevenue;

    public double getTotalShareAmount() {
        return totalShareAmount;
    }

    public void setTotalShareAmount(double totalShareAmount) {
        this.totalShareAmount = totalShareAmount;
    }

    public double getTodayShareAmount() {
        return todayShareAmount;
    }

    public void setTodayShareAmount(double todayShareAmount) {
        this.todayShareAmount = todayShareAmount;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }


    public double getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(double totalRevenue) {
        this.totalRevenue = totalRevenue;
    }
}
