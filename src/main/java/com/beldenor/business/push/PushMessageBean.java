/*
 * Serializable holder for one received push notification's identifiers, title, content and extras.
 * It can therefore travel in an Intent extra or Bundle. It is filled and read through plain
 * accessors that do no validation or parsing.
 */
package com.beldenor.business.push;

import java.io.Serializable;

/**
 * 极光推送的通知消息
 */
public class PushMessageBean implements Serializable {

    /**
     * 消息id
     */
    private String msgId;
    /**
     * 通知id
     */
    private int notificationId;
    /**
     * 通知标题
     */
    private String notificationTitle;
    /**
     * 通知内容
     */
    private String notificationContent;
    /**
     * 附加字段(JSON)
     */
    private String notificationExtras;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * Stored as given; nothing ties it to msgId.
     */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    /**
     * Returns the extras string exactly as stored; callers that need its JSON fields must parse it
     * themselves.
     */
    public String getNotificationExtras() {
        return notificationExtras;
    }

    public void setNotificationExtras(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
