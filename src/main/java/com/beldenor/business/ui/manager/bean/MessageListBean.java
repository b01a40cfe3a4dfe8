/*
 * One message in a category list, with a title, body, time, category code and a detail link. The
 * accessors store and return values unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 消息
 */
public class MessageListBean {

    private String title;
    private String description;
    /**
     * 时间（毫秒）
     */
    private String createTime;
    /**
     * 10：支付订单通知，11：平台运营活动通知，12：系统通知
     */
    private int objType;
    /**
     * 详情链接
     */
    private String activityUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Milliseconds held as text, and string order puts "999" after "1000", so parse the value
     * before sorting.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    /**
     * The link text is returned as stored; nothing here checks its form.
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}
