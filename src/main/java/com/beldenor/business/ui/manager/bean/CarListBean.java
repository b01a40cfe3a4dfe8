/*
 * Represents one registered vehicle of the monthly, top-up or free kind, with its contact, parking
 * region, money, validity period and status flags. Which fields matter depends on types, and
 * isStatus is read differently for free cars and monthly cars. The accessors store and return
 * values as given, with no checks. It implements Serializable, so instances can go through Java
 * serialization.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;

/**
 * 月租车/充值车/免费车
 */
public class CarListBean implements Serializable {

    /**
     * Identifier of the vehicle record, separate from the plate held in carCode.
     */
    private String carId;
    /**
     * 11：免费车，12：充值车，13：月租车
     */
    private int types;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 联系人
     */
    private String name;
    /**
     * 联系方式
     */
    private String phone;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 停车区域
     */
    private String regionId;
    /**
     * Display name paired with regionId; the two are set separately, so nothing here keeps them in
     * step.
     */
    private String regionName;
    /**
     * 收费金额
     */
    private String chargeMoney;
    /**
     * 剩余金额
     */
    private String money;
    /**
     * 备注
     */
    private String description;
    /**
     * 有效期开始
     */
    private String beginTime;
    /**
     * 有效期结束
     */
    private String endTime;
    /**
     * 免费车 10：永久，11：非永久；月租车 10：未过期，11：已过期
     */
    private int isStatus;
    /**
     * 免费类型
     */
    private int feeType;
    /**
     * 免费类型名称
     */
    private String dictLabel;
    /**
     * 0：永久，1：非永久
     */
    private int feeLimit;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Returns 11, 12 or 13 as listed on the field; an unset value reads 0 and matches none of
     * them.
     */
    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * chargeMoney is the amount charged and money is what remains; both are text, so parse them
     * before any arithmetic.
     */
    public String getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The validity bounds are plain strings, and nothing here requires beginTime to come before
     * endTime.
     */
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

    /**
     * Read this together with getTypes: for types 11 the value 10 means permanent, while for types
     * 13 the same 10 means not expired.
     */
    public int getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(int isStatus) {
        this.isStatus = isStatus;
    }

    /**
     * feeType holds the numeric code and dictLabel holds its display text; the two are set
     * separately and nothing here ties them together.
     */
    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    /**
     * Unlike isStatus, this flag uses 0 for permanent and 1 for not permanent, so the unset
     * default of 0 reads as permanent.
     */
    public int getFeeLimit() {
        return feeLimit;
    }

    public void setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
    }
}
