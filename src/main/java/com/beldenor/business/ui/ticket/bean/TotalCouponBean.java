/*
 * Keeps three coupon totals as text, and nothing enforces that the used and unused totals add up
 * to the sent total. For example, with sendCouponTotal "10" and useCouponTotal "4",
 * noUseCouponTotal stays whatever was set and does not become "6".
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class TotalCouponBean implements Serializable {
    private  String sendCouponTotal;
    private  String useCouponTotal;
    private  String noUseCouponTotal;

    public String getSendCouponTotal() {
        return sendCouponTotal;
    }

    public void setSendCouponTotal(String sendCouponTotal) {
        this.sendCouponTotal = sendCouponTotal;
    }

    public String getUseCouponTotal() {
        return useCouponTotal;
    }

    public void setUseCouponTotal(String useCouponTotal) {
        this.useCouponTotal = useCouponTotal;
    }

    public String getNoUseCouponTotal() {
        return noUseCouponTotal;
    }

    public void setNoUseCouponTotal(String noUseCouponTotal) {
        this.noUseCouponTotal = noUseCouponTotal;
    }
}
