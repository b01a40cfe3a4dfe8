/*
 * Defines one opening period of a car park: a name, whether it is open, whether it covers whole
 * days, a weekday range, clock times and a charge. It is Serializable, so a period can go through
 * Java serialization. The accessors store and return values unchanged.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;

/**
 * 开放时段
 */
public class MangeTimeBean implements Serializable {

    /**
     * Identifier of the period, held as plain text.
     */
    private String id;
    /**
     * 名称
     */
    private String openName;
    /**
     * 10：开放
     */
    private int status;
    /**
     * 10：全天，11：时间段
     */
    private int isDay;
    /**
     * 开始星期 1-7
     */
    private int openDayBegin;
    /**
     * 结束星期 1-7
     */
    private int openDayEnd;
    /**
     * 开始时间
     */
    private String openBeginTime;
    /**
     * 结束时间
     */
    private String openEndTime;
    /**
     * 收费
     */
    private String pay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenName() {
        return openName;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * With 11 the period is bounded by openBeginTime and openEndTime; with 10 it spans whole days.
     * An unset value reads 0.
     */
    public int getIsDay() {
        return isDay;
    }

    public void setIsDay(int isDay) {
        this.isDay = isDay;
    }

    /**
     * Weekdays run from 1 to 7 as ints, but nothing here enforces that range or checks that begin
     * is not after end; for example, a begin of 6 and an end of 2 is stored as given.
     */
    public int getOpenDayBegin() {
        return openDayBegin;
    }

    public void setOpenDayBegin(int openDayBegin) {
        this.openDayBegin = openDayBegin;
    }

    public int getOpenDayEnd() {
        return openDayEnd;
    }

    public void setOpenDayEnd(int openDayEnd) {
        this.openDayEnd = openDayEnd;
    }

    public String getOpenBeginTime() {
        return openBeginTime;
    }

    public void setOpenBeginTime(String openBeginTime) {
        this.openBeginTime = openBeginTime;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    /**
     * pay is text, so parse it before any arithmetic.
     */
    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }
}
