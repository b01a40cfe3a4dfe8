/*
 * Holds one vehicle entry/exit record: the plate, the stay duration and the entry and exit times
 * as text, plus an int state flag.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 进出场记录
 */
public class QueryCarBean {

    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 停车时长
     */
    private String parkingDuration;
    /**
     * 进场时间
     */
    private String inTime;
    /**
     * 出场时间
     */
    private String outTime;
    /**
     * 10：正常，其它：异常
     */
    private int carState;

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * The duration arrives as preformatted text. It is not computed here from inTime and outTime.
     */
    public String getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(String parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public int getCarState() {
        return carState;
    }

    /**
     * Per the field note, any value other than 10 counts as abnormal. That includes the int
     * default 0 when the state was never set.
     */
    public void setCarState(int carState) {
        this.carState = carState;
    }
}
