/*
 * Holds the full detail of one order as plain data: who placed it, identifiers, amounts paid and
 * deducted, original and present prices and totals, a coupon count, several running totals, and a
 * separate group of meal figures. No field is derived from another here, and each getter returns
 * what was last set. Strings default to null and the four ints default to 0.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class OrderDetailEneity implements Serializable {
    private String account; // 用户账号
    /**
     * Two order identifiers are kept, orderId here and orderNumber below. They are independent
     * fields with separate accessors, so setting one never fills the other.
     */
    private String orderId; // 订单号
    private String nickname; // 昵称
    private String consumeAmount; // 消费金额
    private String jqDeduct; // 聚券抵扣
    private String paidAmount; // 实付
    private String receiveJq; // 返现聚券
    private String createTime; // 创建时间
    /**
     * Pay style and consumer type are bare ints with no enumeration here. An unset value reads 0,
     * so switch logic on them needs a default branch.
     */
    private int payStyle;   // 支付方式
    private String juserId; // 用户id
    private String orderNumber; // 订单号
    /**
     * When type is unset it reads 0, which is neither of the two values named beside it, so code
     * that picks a limit per type must handle that case.
     */
    private int type; // 1 每人限购一份 2 每人限购两份 以上
    /**
     * Original and present figures each come as a total and a price, all Strings, and nothing here
     * recomputes a total from its price.
     */
    private String originalTotal;// 原计
    private String originalPrice;// 成人价格
    private String presentTotal;// 实付
    private String presentPrice;// 儿童价格
    /**
     * An int, unlike the String amounts around it, so it can be compared directly without parsing.
     */
    private int couponNum; // 优惠劵数量
    private String voucherJq; // 使用聚劵
    /**
     * orderCount is kept as a String, not as an int like couponNum, so comparing or summing it
     * needs parsing first.
     */
    private String orderCount; // 订单数量
    private String orderConsumeAmountSum; // 总金额
    private String couponSendTotal;   // 本月赠送
    private String couponReceiveTotal; // 本月返现
    /**
     * The PP variant is a separate String with its own accessors, and nothing here links its value
     * to couponReceiveTotal.
     */
    private String couponReceiveTotalPP;
    private int consumerType; // 消费类型
    private String xfDeduct; // 抵扣

    /**
     * The four meal fields form their own group, repeated under the same names in
     * RecordDetailBean, and nothing links them to paidAmount or jqDeduct above.
     */
    private String mealTotal; // 成本价
    private String jqMeal; // 聚券抵扣
    private String mealQrant; // 赠送金额
    private String mealPaid; // 实付

    public String getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(String presentTotal) {
        this.presentTotal = presentTotal;
    }

    public String getOriginalTotal() {
        return originalTotal;
    }

    public void setOriginalTotal(String originalTotal) {
        this.originalTotal = originalTotal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getVoucherJq() {
        return voucherJq;
    }

    public void setVoucherJq(String voucherJq) {
        this.voucherJq = voucherJq;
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

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderConsumeAmountSum() {
        return orderConsumeAmountSum;
    }

    public void setOrderConsumeAmountSum(String orderConsumeAmountSum) {
        this.orderConsumeAmountSum = orderConsumeAmountSum;
    }

    public String getCouponSendTotal() {
        return couponSendTotal;
    }

    public void setCouponSendTotal(String couponSendTotal) {
        this.couponSendTotal = couponSendTotal;
    }

    public String getCouponReceiveTotal() {
        return couponReceiveTotal;
    }

    public void setCouponReceiveTotal(String couponReceiveTotal) {
        this.couponReceiveTotal = couponReceiveTotal;
    }

    public String getCouponReceiveTotalPP() {
        return couponReceiveTotalPP;
    }

    public void setCouponReceiveTotalPP(String couponReceiveTotalPP) {
        this.couponReceiveTotalPP = couponReceiveTotalPP;
    }

    /**
     * paidAmount is independent of presentTotal and mealPaid. This getter returns only its own
     * stored value, so a caller must pick the right field for what it shows.
     */
    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    public String getJuserId() {
        return juserId;
    }

    public void setJuserId(String juserId) {
        this.juserId = juserId;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }
}
