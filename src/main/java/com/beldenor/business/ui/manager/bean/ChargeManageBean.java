/*
 * Records one payment: the plate, the kind of car, the payment channel, the amount, the share and
 * the time. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 收费记录
 */
public class ChargeManageBean {

    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 10：普通车，11：免费车，12：充值车，13：月租车，14：临时车
     */
    private int carType;
    /**
     * 10：支付宝，11：微信，12：通联支付，13：现金
     */
    private int payStyle;
    /**
     * 付款金额
     */
    private String money;
    /**
     * 分成
     */
    private String shareAmount;
    /**
     * 生效时间（毫秒）
     */
    private long createTime;

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * An unset value reads 0, which none of the car kinds 10 to 14 uses.
     */
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    /**
     * money and shareAmount are text, so parse them before comparing or adding them up.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    /**
     * Milliseconds as a long; two records 60000 apart were made one minute apart.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
