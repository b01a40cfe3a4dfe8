/*
 * Plain data holder for earnings figures, a numeric type code, a percentage kept as text and a
 * list of HomeChartBean entries. Each private field is reached only through its own getter and
 * setter, with no checks, conversions or derived values.
 */
package com.beldenor.business.ui.common.fragment;

import com.beldenor.business.ui.manager.bean.HomeChartBean;

import java.util.List;

public class HomeEarnBean {

    /**
     * The float fields default to 0f until a setter runs, so an unset amount reads as zero rather
     * than as missing.
     */
    private float todayShareAmountWy;
    private float todayShareAmountAllWy;
    private float todayShareAmountAllKg;
    private float todayShareAmountKg;
    private float todayShareAmount;
    /**
     * The int code's meaning is not defined in this class; it is stored and returned exactly as
     * given.
     */
    private int todayShareAmountType;
    /**
     * The percentage stays a String, so no parsing or formatting happens here, and it is null
     * until set.
     */
    private String todayShareAmountPercentage;
    /**
     * The list is null until set, and the getter returns the stored reference itself, so changes
     * made through it show up in this bean.
     */
    private List<HomeChartBean> parOrderRespList;

    public float getTodayShareAmountWy() {
        return todayShareAmountWy;
    }

    public void setTodayShareAmountWy(float todayShareAmountWy) {
        this.todayShareAmountWy = todayShareAmountWy;
    }

    public float getTodayShareAmountAllWy() {
        return todayShareAmountAllWy;
    }

    public void setTodayShareAmountAllWy(float todayShareAmountAllWy) {
        this.todayShareAmountAllWy = todayShareAmountAllWy;
    }

    public float getTodayShareAmountAllKg() {
        return todayShareAmountAllKg;
    }

    public void setTodayShareAmountAllKg(float todayShareAmountAllKg) {
        this.todayShareAmountAllKg = todayShareAmountAllKg;
    }

    public float getTodayShareAmountKg() {
        return todayShareAmountKg;
    }

    public void setTodayShareAmountKg(float todayShareAmountKg) {
        this.todayShareAmountKg = todayShareAmountKg;
    }

    public float getTodayShareAmount() {
        return todayShareAmount;
    }

    public void setTodayShareAmount(float todayShareAmount) {
        this.todayShareAmount = todayShareAmount;
    }

    public int getTodayShareAmountType() {
        return todayShareAmountType;
    }

    public void setTodayShareAmountType(int todayShareAmountType) {
        this.todayShareAmountType = todayShareAmountType;
    }

    public String getTodayShareAmountPercentage() {
        return todayShareAmountPercentage;
    }

    public void setTodayShareAmountPercentage(String todayShareAmountPercentage) {
        this.todayShareAmountPercentage = todayShareAmountPercentage;
    }

    public List<HomeChartBean> getParOrderRespList() {
        return parOrderRespList;
    }

    public void setParOrderRespList(List<HomeChartBean> parOrderRespList) {
        this.parOrderRespList = parOrderRespList;
    }
}
