/*
 * Describes one person on duty and their shift window; the begin and end times are plain strings,
 * and nothing checks that the end comes after the start.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 值班人员
 */
public class DutyPersonBean {

    private String name;
    /**
     * 值班开始
     */
    private String beginTime;
    /**
     * 值班结束
     */
    private String endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
