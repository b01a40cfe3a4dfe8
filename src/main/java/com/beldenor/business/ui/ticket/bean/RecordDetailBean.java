/*
 * Holds one consumption record: the customer's account and nickname, the amount and how it was
 * paid, deductions and cashback, original and present figures with a coupon count, the four meal
 * figures, a total and a creation time. Many fields repeat those of OrderDetailEneity under the
 * same names. It is a separate type, though, and nothing here converts one into the other. Like
 * the other beans, it computes nothing.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class RecordDetailBean implements Serializable {
    private String account; // 用户账号
    private String  consumeAmount; // 消费金额
    /**
     * Unset reads 0. Only the two values noted beside it are expected, but the setter accepts any
     * int.
     */
    private int type; // 1 2
    /**
     * pay sits beside presentTotal and mealPaid as a separate String, and nothing here makes them
     * agree.
     */
    private String pay; // 实付
    private String originalTotal;// 原计
    private String originalPrice;// 成人价格
    private String presentTotal;// 实付
    private String presentPrice;// 儿童价格
    /**
     * couponNum is the only count here, so it reads 0 rather than null when absent.
     */
    private int couponNum; // 优惠劵数量
    private String voucherJq; // 使用聚劵

    private String mealTotal; // 成本价
    private String jqMeal; // 聚券抵扣
    private String mealQrant; // 赠送金额
    private String mealPaid; // 实付


    /**
     * Pay style and consumer type are raw ints defaulting to 0, the same way they are in
     * OrderDetailEneity.
     */
    private int payStyle;   // 支付方式
    private String nickname; // 用户昵称
    private int consumerType; // 消费类型
    private String xfDeduct; //抵扣消费劵
    private String jqDeduct; // 聚劵抵扣
    private String receiveJq; // 返现
    /**
     * A String like every amount here, so a reader summing records must parse each one and handle
     * null for records where it was never set.
     */
    private String totalPay; // 总金额
    /**
     * The creation time is kept as text, so ordering records by it depends on the format the
     * sender used, not on any date parsing here.
     */
    private String createTime;
    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }



    public String getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(String presentTotal) {
        this.presentTotal = presentTotal;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getOriginalTotal() {
        return originalTotal;
    }

    public void setOriginalTotal(String originalTotal) {
        this.originalTotal = originalTotal;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getVoucherJq() {
        return voucherJq;
    }

    public void setVoucherJq(String voucherJq) {
        this.voucherJq = voucherJq;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getMealTotal() {
        return mealTotal;
    }

    public void setMealTotal(String mealTotal) {
        this.mealTotal = mealTotal;
    }

    public String getJqMeal() {
        return jqMeal;
    }

    public void setJqMeal(String jqMeal) {
        this.jqMeal = jqMeal;
    }

    public String getMealQrant() {
        return mealQrant;
    }

    public void setMealQrant(String mealQrant) {
        this.mealQrant = mealQrant;
    }

    public String getMealPaid() {
        return mealPaid;
    }

    public void setMealPaid(String mealPaid) {
        this.mealPaid = mealPaid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public String getXfDeduct() {
        return xfDeduct;
    }

    public void setXfDeduct(String xfDeduct) {
        this.xfDeduct = xfDeduct;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    /**
     * Returns the pay string, not totalPay; the two are separate fields with separate setters.
     */
    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getJqDeduct() {
        return jqDeduct;
    }

    public void setJqDeduct(String jqDeduct) {
        this.jqDeduct = jqDeduct;
    }

    public String getReceiveJq() {
        return receiveJq;
    }

    public void setReceiveJq(String receiveJq) {
        this.receiveJq = receiveJq;
    }
}
