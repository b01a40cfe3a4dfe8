/*
 * Represents one selectable weekday with a label, a numeric id and a chosen flag, all set together
 * through the constructor.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class HoursDayBean implements Serializable {

    private String day;
    private int dayId;
    private boolean isChoose;

    /**
     * There is no no-arg constructor, so every instance must be given all three values.
     */
    public HoursDayBean(String day,
                        int dayId,
                        boolean isChoose){
        this.day=day;
        this.dayId = dayId;
        this.isChoose = isChoose;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Prints all three fields; for example, day "Mon", id 1 and chosen gives
     * HoursDayBean{day='Mon', dayId=1, isChoose=true}.
     */
    @Override
    public String toString() {
        return "HoursDayBean{" +
                "day='" + day + '\'' +
                ", dayId=" + dayId +
                ", isChoose=" + isChoose +
                '}';
    }
}
