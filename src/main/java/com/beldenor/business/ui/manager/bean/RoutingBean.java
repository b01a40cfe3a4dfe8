/*
 * Holds one revenue detail row that can describe several kinds of charge. It covers the order and
 * user ids, the plate, the lot and a car type code, and the payment style and paid amount. It also
 * covers the parking times and duration, the property and platform shares, the settlement type, a
 * validity window, the deduction mode, and refund figures split the same way. Money comes in two
 * forms: shareAmount is a double, while payMoney, wyAmount, kgAmount, refundAmount, diffAmount and
 * both refund shares are strings. The class computes nothing from any of these values.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 收益明细
 */
public class RoutingBean {

    private String umId;
    private String orderNumber;
    /**
     * 车牌号码
     */
    private String carCode;
    private String parkName;
    /**
     * 11：免费，12：预存，13：月卡，14：临停，15：云泊，16：特殊车，17：云泊月卡车
     */
    private int carType;
    /**
     * 支付方式
     */
    private String payStyle;
    /**
     * 充值金额
     */
    private String payMoney;
    private String createTime;
    /**
     * 进场时间
     */
    private String inTime;
    /**
     * 出场时间
     */
    private String outTime;
    /**
     * 停车时长
     */
    private String parkingDuration;
    /**
     * 分成
     */
    private double shareAmount;
    /**
     * 物业分成
     */
    private String wyAmount;
    /**
     * 平台分成
     */
    private String kgAmount;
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
     * 抵扣方式
     */
    private String shopMode;
    /**
     * 退款金额
     */
    private String refundAmount;
    /**
     * 实际收益
     */
    private String diffAmount;
    /**
     * 平台退款
     */
    private String kgRefundAmount;
    /**
     * 物业退款
     */
    private String wyRefundAmount;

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

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getCarType() {
        return carType;
    }

    /**
     * Accepts any int. Codes 11 to 17 are listed on the field, and a row where this was never set
     * reads 0, which is outside that list.
     */
    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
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

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(String parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    /**
     * This one is a double, unlike the string amounts around it. Adding 0.1 and 0.2 would give
     * 0.30000000000000004 unless the result is formatted.
     */
    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getWyAmount() {
        return wyAmount;
    }

    /**
     * The property and platform shares come in as separate strings. Nothing here checks that they
     * add up to payMoney or to shareAmount.
     */
    public void setWyAmount(String wyAmount) {
        this.wyAmount = wyAmount;
    }

    public String getKgAmount() {
        return kgAmount;
    }

    public void setKgAmount(String kgAmount) {
        this.kgAmount = kgAmount;
    }

    public int getSeparateType() {
        return separateType;
    }

    /**
     * Uses the same 10/11 settlement codes as ParkReChargeBean.separateType, and the value is not
     * validated here either.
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

    /**
     * beginTime and endTime are a validity window, while inTime and outTime are the stay itself.
     * They are separate fields, and neither pair is checked for order.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShopMode() {
        return shopMode;
    }

    public void setShopMode(String shopMode) {
        this.shopMode = shopMode;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getDiffAmount() {
        return diffAmount;
    }

    /**
     * Actual revenue is supplied, not computed. For example, 20.00 paid and 5.00 refunded yields
     * 15.00 here only if the sender sets it that way.
     */
    public void setDiffAmount(String diffAmount) {
        this.diffAmount = diffAmount;
    }

    public String getKgRefundAmount() {
        return kgRefundAmount;
    }

    public void setKgRefundAmount(String kgRefundAmount) {
        this.kgRefundAmount = kgRefundAmount;
    }

    public String getWyRefundAmount() {
        return wyRefundAmount;
    }

    /**
     * The platform and property refunds are independent strings, and their sum is not tied to
     * refundAmount.
     */
    public void setWyRefundAmount(String wyRefundAmount) {
        this.wyRefundAmount = wyRefundAmount;
    }
}
