/*
 * Pairs three count values, kept as strings, with a list of HomePageBean records.
 */
package com.beldenor.business.ui.common.bean;

import java.util.List;

public class HomeErrorBean {

    /**
     * The counts are strings, so callers that need arithmetic must parse them and handle null
     * before they are set.
     */
    private String inLifterNumber;
    private String outLifterNumber;
    private String inOutLifterNumber;
    /**
     * Null until setList is called; the getter returns the stored list itself, so changes made
     * through it show up here.
     */
    private List<HomePageBean> list;

    public List<HomePageBean> getList() {
        return list;
    }

    public void setList(List<HomePageBean> list) {
        this.list = list;
    }

    public String getInLifterNumber() {
        return inLifterNumber;
    }

    public void setInLifterNumber(String inLifterNumber) {
        this.inLifterNumber = inLifterNumber;
    }

    public String getOutLifterNumber() {
        return outLifterNumber;
    }

    public void setOutLifterNumber(String outLifterNumber) {
        this.outLifterNumber = outLifterNumber;
    }

    public String getInOutLifterNumber() {
        return inOutLifterNumber;
    }

    public void setInOutLifterNumber(String inOutLifterNumber) {
        this.inOutLifterNumber = inOutLifterNumber;
    }
}
