package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * Coupon return totals as text; nothing here checks that the parts add up to receiveCouponTotal.
 */
public class ReceiveCouponBean implements Serializable {
    private String receiveCouponTotal; // 优惠劵返现总额
    private String receiveOtherCouponTotal; // 优惠劵置个人
    private String receiveMeCouponTotal; //汇总冲信息显示
    /**
     * Ratio text with no unit stated; passed through unparsed.
     */
    private String receiveRatio;
    /**
     * Set and read on its own; changing receiveMeCouponTotal does not update it.
     */
    private String receiveMeCouponTotalPP; // 同上

    public String getReceiveRatio() {
        return receiveRatio;
    }

    public void setReceiveRatio(String receiveRatio) {
        this.receiveRatio = receiveRatio;
    }

    public String getReceiveMeCouponTotalPP() {
        return receiveMeCouponTotalPP;
    }

    public void setReceiveMeCouponTotalPP(String receiveMeCouponTotalPP) {
        this.receiveMeCouponTotalPP = receiveMeCouponTotalPP;
    }

    public String getReceiveCouponTotal() {
        return receiveCouponTotal;
    }

    public void setReceiveCouponTotal(String receiveCouponTotal) {
        this.receiveCouponTotal = receiveCouponTotal;
    }

    public String getReceiveOtherCouponTotal() {
        return receiveOtherCouponTotal;
    }

    public void setReceiveOtherCouponTotal(String receiveOtherCouponTotal) {
        this.receiveOtherCouponTotal = receiveOtherCouponTotal;
    }

    public String getReceiveMeCouponTotal() {
        return receiveMeCouponTotal;
    }

    public void setReceiveMeCouponTotal(String receiveMeCouponTotal) {
        this.receiveMeCouponTotal = receiveMeCouponTotal;
    }
}
