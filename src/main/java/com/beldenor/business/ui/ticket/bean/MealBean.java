/*
 * Serializable meal offer with an image, name, sales volume, usage note, current and original
 * prices, discount, and start and end times. All nine fields are strings with plain accessors, so
 * nothing here parses or checks any number or time.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class MealBean implements Serializable {

    /**
     * 套餐图片
     */
    private String mealImg;
    /**
     * 套餐名称
     */
    private String mealName;
    /**
     * 销量
     */
    private String salesVolume;
    /**
     * 使用时间说明
     */
    private String usageTime;
    /**
     * 现价
     */
    private String presentPrice;
    /**
     * 折扣
     */
    private String mealDiscount;
    /**
     * 原价
     */
    private String originalPrice;
    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 结束时间
     */
    private String endTime;

    public String getMealImg() {
        return mealImg;
    }

    public void setMealImg(String mealImg) {
        this.mealImg = mealImg;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    /**
     * Sales volume is text, so it is displayed as given and cannot be summed without parsing.
     */
    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
    }

    /**
     * Current price, discount and original price are stored independently; nothing here derives
     * one from the others or checks that they agree.
     */
    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getMealDiscount() {
        return mealDiscount;
    }

    public void setMealDiscount(String mealDiscount) {
        this.mealDiscount = mealDiscount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Start and end times are separate strings, with no check that the start comes before the end.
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
}
