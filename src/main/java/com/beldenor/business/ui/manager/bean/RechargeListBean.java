/*
 * Holds one merchant recharge row: the shop name, amount, time, cooperation style and a success
 * flag.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 充值记录
 */
public class RechargeListBean {

    private String shopName;
    /**
     * 充值金额
     */
    private String money;
    private String createTime;
    /**
     * 合作方式 10：按次收费，11：抵扣金额，12：抵扣时长
     */
    private String style;
    /**
     * 10：成功，11：失败
     */
    private int isSuccess;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStyle() {
        return style;
    }

    /**
     * style holds the 10/11/12 codes as a String, while isSuccess is an int. Compare style with
     * equals("10"), not with ==.
     */
    public void setStyle(String style) {
        this.style = style;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    /**
     * Only 10 and 11 are described. An unset record reads 0, which is neither.
     */
    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
