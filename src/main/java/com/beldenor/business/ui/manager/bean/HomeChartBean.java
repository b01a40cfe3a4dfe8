/*
 * One entry in the earnings chart: a category code, an amount, a year-on-year figure and its
 * direction. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 收益图表的一项
 */
public class HomeChartBean {

    /**
     * 10：充值，11：月租车，12：临停支付，13：泊途支付，14：岗亭支付，15：泊途月卡
     */
    private int status;
    /**
     * 金额/车次
     */
    private float amount;
    /**
     * 同比
     */
    private String percentage;
    /**
     * 11：下降，12：上涨
     */
    private int type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Depending on status, the amount is either money or a count of visits.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Read this with getPercentage, since this code gives the direction; it reads 0 when unset,
     * which matches neither listed value.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
