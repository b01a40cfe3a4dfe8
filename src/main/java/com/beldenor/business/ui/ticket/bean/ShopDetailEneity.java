/*
 * Groups a shop's detail record into one serializable object made of five nested beans plus a list
 * of hours entries. It only stores and returns references, with no checking, copying or loading of
 * its own. Any field stays null until its setter runs.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class ShopDetailEneity implements Serializable {
    private BasicInfoBean basicInfo;
    private BusinessInfoBean businessInfo;
    private SumBean todaySum;
    private JqConfigBean jqConfig;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so later changes
     * made through either reference show up in this object.
     */
    private List<HoursBean> hoursList;
    private ImgInfoBean imgInfo;
    /*********************
     * start 获取商户基本信息
     ****************/
    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }


    /*********************
     * start 获取商户资料
     ****************/

    public BusinessInfoBean getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(BusinessInfoBean businessInfo) {
        this.businessInfo = businessInfo;
    }

    /*********************
     * start 营业时间
     ****************/
    public List<HoursBean> getHoursList() {
        return hoursList;
    }

    public void setHoursList(List<HoursBean> hoursList) {
        this.hoursList = hoursList;
    }


    /*********************
     * start 当日统计
     ****************/
    public SumBean getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(SumBean todaySum) {
        this.todaySum = todaySum;
    }

    public JqConfigBean getJqConfig() {
        return jqConfig;
    }

    public void setJqConfig(JqConfigBean jqConfig) {
        this.jqConfig = jqConfig;
    }

    /*********************
     * start 商户图片
     ****************/
    public ImgInfoBean getImgInfo() {
        return imgInfo;
    }

    public void setImgInfo(ImgInfoBean imgInfo) {
        this.imgInfo = imgInfo;
    }
}
