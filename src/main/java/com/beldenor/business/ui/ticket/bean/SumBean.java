/*
 * Holds a day's totals as ten string fields, several of them paired with a matching ...Count
 * field. Every value is kept as text, and nothing here parses, sums or checks them.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class SumBean implements Serializable {
    /**
     * totalPay and totalCount are stored independently of the other fields, and nothing keeps them
     * equal to their sums. Callers that need arithmetic must parse the text first and handle null
     * or non-numeric values, which make parsing fail.
     */
    private String totalPay;
    private String totalCount;
    private String aliPay;
    private String aliPayCount;
    private String wxPay;
    private String wxPayCount;
    private String jqPay;
    private String jqPayCount;
    /**
     * Unlike the pay fields above, todaySendJq and todayReceiveJq have no paired count field.
     */
    private String todaySendJq;
    private String todayReceiveJq;

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public String getAliPayCount() {
        return aliPayCount;
    }

    public void setAliPayCount(String aliPayCount) {
        this.aliPayCount = aliPayCount;
    }

    public String getWxPay() {
        return wxPay;
    }

    public void setWxPay(String wxPay) {
        this.wxPay = wxPay;
    }

    public String getWxPayCount() {
        return wxPayCount;
    }

    public void setWxPayCount(String wxPayCount) {
        this.wxPayCount = wxPayCount;
    }

    public String getJqPay() {
        return jqPay;
    }

    public void setJqPay(String jqPay) {
        this.jqPay = jqPay;
    }

    public String getJqPayCount() {
        return jqPayCount;
    }

    public void setJqPayCount(String jqPayCount) {
        this.jqPayCount = jqPayCount;
    }

    public String getTodaySendJq() {
        return todaySendJq;
    }

    public void setTodaySendJq(String todaySendJq) {
        this.todaySendJq = todaySendJq;
    }

    public String getTodayReceiveJq() {
        return todayReceiveJq;
    }

    public void setTodayReceiveJq(String todayReceiveJq) {
        this.todayReceiveJq = todayReceiveJq;
    }
}
