/*
 * Holds one payment record: discount and fullDecrement figures, a meal price, aliPay, wxPay and
 * jqPay amounts, a gifted-coupon amount, a time, two totals and a voucher deduction. Every value
 * is a String, so no totals are summed or checked here. Any relation between the parts and
 * totalPay comes from whoever fills the bean.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class MoneyRecordBean implements Serializable {
    private String discount; // 折扣
    private String fullDecrement; // 满减
    private String mealPrice;
    /**
     * The pay amounts are separate fields. A caller that needs their sum must parse each String,
     * and must handle a null entry for an amount that was never set before adding.
     */
    private String aliPay;  // 支付宝金额
    private String wxPay; // 微信金额
    private String jqPay; // 聚劵
    private String sendCoupons; // 赠送劵金额
    private String recordsTime; // 时间
    private String totalPay; // 总金额 所有的总金额
    /**
     * Stored as a String like the rest, and nothing ties it to totalPay.
     */
    private String recordsCount; // vip的总金额
    private String voucherDeduct; //消费

    public String getVoucherDeduct() {
        return voucherDeduct;
    }

    public void setVoucherDeduct(String voucherDeduct) {
        this.voucherDeduct = voucherDeduct;
    }

    public String getMealPrice() {
        return mealPrice;
    }

    public void setMealPrice(String mealPrice) {
        this.mealPrice = mealPrice;
    }

    public String getFullDecrement() {
        return fullDecrement;
    }

    public void setFullDecrement(String fullDecrement) {
        this.fullDecrement = fullDecrement;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getRecordsTime() {
        return recordsTime;
    }

    public void setRecordsTime(String recordsTime) {
        this.recordsTime = recordsTime;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public String getWxPay() {
        return wxPay;
    }

    public void setWxPay(String wxPay) {
        this.wxPay = wxPay;
    }

    public String getJqPay() {
        return jqPay;
    }

    public void setJqPay(String jqPay) {
        this.jqPay = jqPay;
    }

    public String getSendCoupons() {
        return sendCoupons;
    }

    public void setSendCoupons(String sendCoupons) {
        this.sendCoupons = sendCoupons;
    }

    public String getRecordsCount() {
        return recordsCount;
    }

    public void setRecordsCount(String recordsCount) {
        this.recordsCount = recordsCount;
    }
}
