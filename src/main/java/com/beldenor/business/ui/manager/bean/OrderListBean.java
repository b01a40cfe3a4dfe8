/*
 * Holds one order row: the lot name, the creation time and the amount, all kept as strings with no
 * parsing or checks.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 订单
 */
public class OrderListBean {

    private String parkName;
    /**
     * 时间（毫秒）
     */
    private String createTime;
    /**
     * 订单金额
     */
    private String amount;

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The millisecond time arrives as text and is not converted, so whatever format is set comes
     * back unchanged from getCreateTime.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
