/*
 * Wraps a list of TotalParkBean rows with summary totals and a total count; the totals are
 * strings, while totalCount is an int.
 */
package com.beldenor.business.ui.common.bean;

import java.util.List;

public class TotalParkResultBean {

    /**
     * Nothing here fills a default, so these three totals stay null until set.
     */
    private String todayParkingNumberAll;
    private String todaysumAllProfitAll;
    private String sumAllProfitAll;

    public String getTodayParkingNumberAll() {
        return todayParkingNumberAll;
    }

    public void setTodayParkingNumberAll(String todayParkingNumberAll) {
        this.todayParkingNumberAll = todayParkingNumberAll;
    }

    public String getTodaysumAllProfitAll() {
        return todaysumAllProfitAll;
    }

    public void setTodaysumAllProfitAll(String todaysumAllProfitAll) {
        this.todaysumAllProfitAll = todaysumAllProfitAll;
    }

    public String getSumAllProfitAll() {
        return sumAllProfitAll;
    }

    public void setSumAllProfitAll(String sumAllProfitAll) {
        this.sumAllProfitAll = sumAllProfitAll;
    }


    private String todaytotalrevenue;
    private String totalrevenue;
    /**
     * totalCount is stored apart from list, and nothing here keeps it equal to the list's size, so
     * it can count more rows than the list holds.
     */
    private int totalCount;
    /**
     * The getter hands back the stored list itself, which matches the List<TotalParkBean> that
     * TotalParkAdapter's constructor takes.
     */
    private List<TotalParkBean> list;

    public List<TotalParkBean> getList() {
        return list;
    }

    public void setList(List<TotalParkBean> list) {
        this.list = list;
    }

    public String getTotalrevenue() {
        return totalrevenue;
    }

    public void setTotalrevenue(String totalrevenue) {
        this.totalrevenue = totalrevenue;
    }

    public String getTodaytotalrevenue() {
        return todaytotalrevenue;
    }

    public void setTodaytotalrevenue(String todaytotalrevenue) {
        this.todaytotalrevenue = todaytotalrevenue;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
