/*
 * Describes one opening-hours row: weekdays, hours and a remark, plus id, sort rank, owning
 * business id and a selection flag. Only openWeek, openHours and remark carry @Expose, so a Gson
 * set to exclude unannotated fields reads and writes just those three, while id, isChoose, ranks
 * and businessId stay local.
 */
package com.beldenor.business.ui.ticket.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HoursBean implements Serializable {

    private int id;

    /**
     * The field is named isChoose but its accessors are isChoose() and setChoose(), so bean-style
     * tools see a property called choose, while Gson, which uses field names, sees isChoose.
     */
    private boolean isChoose;

    /**
     *   排序
     */
    private int ranks;

    /**
     * 营业星期
     */
    @Expose
    private String openWeek;

    /**
     * 营业时间
     */
    @Expose
    private String openHours;

    /**
     * 备注
     */
    @Expose
    private String remark;
    private int businessId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getRanks() {
        return ranks;
    }

    public void setRanks(int ranks) {
        this.ranks = ranks;
    }

    public String getOpenWeek() {
        return openWeek;
    }

    public void setOpenWeek(String openWeek) {
        this.openWeek = openWeek;
    }

    public String getOpenHours() {
        return openHours;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
