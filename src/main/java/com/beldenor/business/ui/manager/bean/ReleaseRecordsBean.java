/*
 * Holds one deduction record: the shop that deducted, the plate, the deduction mode, the entry and
 * exit times of the stay and the deducted amount. All of them are held as strings with no checks.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 回款（抵扣）记录
 */
public class ReleaseRecordsBean {

    private String shopName;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 抵扣方式 10：按次收费，11：抵扣金额，12：抵扣时长
     */
    private String shopMode;
    /**
     * 进场时间
     */
    private String beginTime;
    /**
     * 出场时间
     */
    private String endTime;
    /**
     * 金额
     */
    private String deductMoney;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getShopMode() {
        return shopMode;
    }

    /**
     * shopMode uses the same 10/11/12 codes as RechargeListBean.style and is also a String, so
     * compare it by string equality.
     */
    public void setShopMode(String shopMode) {
        this.shopMode = shopMode;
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

    public String getDeductMoney() {
        return deductMoney;
    }

    /**
     * The deducted amount is text, so parse it before adding up records.
     */
    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }
}
