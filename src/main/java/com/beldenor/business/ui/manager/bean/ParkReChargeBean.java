/*
 * Holds one recharge record: the user and order ids, the plate, the paid amount and time, the
 * share amount, how the split is settled, and the validity window and card type of the pass that
 * was bought. Money comes in two forms: payMoney is text while shareAmount is a double, so
 * comparing them needs a parse first.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 充值记录
 */
public class ParkReChargeBean {

    private String umId;
    private String orderNumber;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 充值金额
     */
    private String payMoney;
    private String createTime;
    /**
     * 分成
     */
    private double shareAmount;
    /**
     * 10：实时分账，11：按月分账
     */
    private int separateType;
    /**
     * 分账说明
     */
    private String separateName;
    /**
     * 有效期开始
     */
    private String beginTime;
    /**
     * 有效期结束
     */
    private String endTime;
    /**
     * 10：错峰包月，11：高峰包月，12：全天包月
     */
    private int cardType;

    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    /**
     * A double can carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004. Format
     * the value before showing it.
     */
    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }

    public int getSeparateType() {
        return separateType;
    }

    /**
     * Accepts any int. Only 10 and 11 are described on the field, and a record that never had this
     * set reads 0.
     */
    public void setSeparateType(int separateType) {
        this.separateType = separateType;
    }

    public String getSeparateName() {
        return separateName;
    }

    public void setSeparateName(String separateName) {
        this.separateName = separateName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Card type codes 10 to 12 are not validated. cardType and separateType both use codes
     * starting at 10, but their meanings are unrelated.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
