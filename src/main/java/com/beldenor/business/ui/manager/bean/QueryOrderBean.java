/*
 * Describes a vehicle's current parking order for property-side deduction: the order id, plate,
 * lot, entry time, stay duration and amount due, all kept as strings.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 车辆当前的停车订单（物业抵扣）
 */
public class QueryOrderBean {

    private String orderId;
    /**
     * 车牌号码
     */
    private String carCode;
    private String parkName;
    /**
     * 进场时间
     */
    private String inTime;
    /**
     * 停车时长
     */
    private String parkingDuration;
    /**
     * 应付金额
     */
    private String money;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    /**
     * The duration arrives preformatted and is not derived from inTime here.
     */
    public String getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(String parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public String getMoney() {
        return money;
    }

    /**
     * The amount due is text, so a value like "12.50" is stored unchanged. Any arithmetic on it
     * needs a parse first.
     */
    public void setMoney(String money) {
        this.money = money;
    }
}
