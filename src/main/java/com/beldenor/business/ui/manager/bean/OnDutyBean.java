/*
 * Holds one parking lot's duty schedule: the lot name plus the DutyPersonBean entries for the
 * people on duty.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 停车场的值班安排
 */
public class OnDutyBean {

    private String parkName;
    /**
     * 值班人员
     */
    private List<DutyPersonBean> list;

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public List<DutyPersonBean> getList() {
        return list;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getList.
     */
    public void setList(List<DutyPersonBean> list) {
        this.list = list;
    }
}
