/*
 * Serializable wrapper holding one PushMessageBean in a single field, which is read and written
 * through a plain getter and setter.
 */
package com.beldenor.business.push;

import java.io.Serializable;

public class NotificationMessageBean implements Serializable {

    private PushMessageBean NotificationMessage;

    public PushMessageBean getNotificationMessage() {
        return NotificationMessage;
    }

    public void setNotificationMessage(PushMessageBean NotificationMessage) {
        this.NotificationMessage = NotificationMessage;
    }
}
