/*
 * Summarises one category in the message centre: the category code, the latest content, its time
 * and the unread count. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 消息中心的一类消息
 */
public class MessageBean {

    /**
     * 10：支付订单通知，11：平台运营活动通知，12：系统通知
     */
    private int objType;
    /**
     * 最新一条内容
     */
    private String description;
    /**
     * 时间（毫秒）
     */
    private String createTime;
    /**
     * 未读数量
     */
    private int num;

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The time is in milliseconds but stored as a String, so parse it to a long before formatting
     * or comparing.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Unread count; an unset value reads 0.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
