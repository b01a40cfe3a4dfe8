/*
 * Groups coupon totals as Strings: seven current totals and five expired counterparts whose names
 * end in PP. Each accessor reads or writes one field with no conversion or check.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    /**
     * jqReceiveTotal and jqSendTotal are the only totals with no PP counterpart; each of the other
     * five pairs with the field of the same name ending in PP.
     */
    private String jqReceiveTotal;
    /**
     * Nothing checks that jqSendToMeTotal and jqSendToOtherTotal add up to jqSendTotal; every
     * figure is kept exactly as given, and an unset one is null.
     */
    private String otherReceiveTotal;
    private String myReceiveTotal;
    private String jqSendTotal;
    private String jqSendToMeTotal;
    private String jqSendToOtherTotal;
    private String jqSendNoUseTotal;

    /**
     * The PP fields are independent strings, so nothing keeps an expired count at or below its
     * matching total.
     */
    private String jqSendNoUseTotalPP;//已过期
    private String myReceiveTotalPP;//已过期
    private String jqSendToMeTotalPP;//已过期
    private String jqSendToOtherTotalPP;//已过期
    private String otherReceiveTotalPP;//已过期

    public String getJqSendNoUseTotalPP() {
        return jqSendNoUseTotalPP;
    }

    public void setJqSendNoUseTotalPP(String jqSendNoUseTotalPP) {
        this.jqSendNoUseTotalPP = jqSendNoUseTotalPP;
    }

    public String getMyReceiveTotalPP() {
        return myReceiveTotalPP;
    }

    public void setMyReceiveTotalPP(String myReceiveTotalPP) {
        this.myReceiveTotalPP = myReceiveTotalPP;
    }

    public String getJqSendToMeTotalPP() {
        return jqSendToMeTotalPP;
    }

    public void setJqSendToMeTotalPP(String jqSendToMeTotalPP) {
        this.jqSendToMeTotalPP = jqSendToMeTotalPP;
    }

    public String getJqSendToOtherTotalPP() {
        return jqSendToOtherTotalPP;
    }

    public void setJqSendToOtherTotalPP(String jqSendToOtherTotalPP) {
        this.jqSendToOtherTotalPP = jqSendToOtherTotalPP;
    }

    public String getOtherReceiveTotalPP() {
        return otherReceiveTotalPP;
    }

    public void setOtherReceiveTotalPP(String otherReceiveTotalPP) {
        this.otherReceiveTotalPP = otherReceiveTotalPP;
    }

    public String getJqReceiveTotal() {
        return jqReceiveTotal;
    }

    public void setJqReceiveTotal(String jqReceiveTotal) {
        this.jqReceiveTotal = jqReceiveTotal;
    }

    public String getOtherReceiveTotal() {
        return otherReceiveTotal;
    }

    public void setOtherReceiveTotal(String otherReceiveTotal) {
        this.otherReceiveTotal = otherReceiveTotal;
    }

    public String getMyReceiveTotal() {
        return myReceiveTotal;
    }

    public void setMyReceiveTotal(String myReceiveTotal) {
        this.myReceiveTotal = myReceiveTotal;
    }

    public String getJqSendTotal() {
        return jqSendTotal;
    }

    public void setJqSendTotal(String jqSendTotal) {
        this.jqSendTotal = jqSendTotal;
    }

    public String getJqSendToMeTotal() {
        return jqSendToMeTotal;
    }

    public void setJqSendToMeTotal(String jqSendToMeTotal) {
        this.jqSendToMeTotal = jqSendToMeTotal;
    }

    public String getJqSendToOtherTotal() {
        return jqSendToOtherTotal;
    }

    public void setJqSendToOtherTotal(String jqSendToOtherTotal) {
        this.jqSendToOtherTotal = jqSendToOtherTotal;
    }

    public String getJqSendNoUseTotal() {
        return jqSendNoUseTotal;
    }

    public void setJqSendNoUseTotal(String jqSendNoUseTotal) {
        this.jqSendNoUseTotal = jqSendNoUseTotal;
    }
}
