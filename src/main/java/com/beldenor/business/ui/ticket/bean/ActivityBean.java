/*
 * Serializable holder of a promotion's status, page link and picture, with plain getters and
 * setters and no validation.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class ActivityBean implements Serializable {

    /**
     * 活动状态；0:进行中(首页显示活动入口),其他:已结束
     */
    private int status;
    /**
     * 活动页面链接
     */
    private String activityUrl;
    /**
     * 活动图片
     */
    private String activityPicture;

    /**
     * A status that was never set returns 0, the in-progress value, because int fields default to
     * zero.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }
}
