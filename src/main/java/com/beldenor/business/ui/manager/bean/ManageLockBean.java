/*
 * One parking space in the management list: its car park, number, open or closed state, booking
 * state, audit state, opening time and pin flag. The accessors pass values through unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 车位
 */
public class ManageLockBean {

    /**
     * Identifier of the space record, separate from the visible number held in parkCode.
     */
    private String lockId;
    private String parkName;
    /**
     * 车位编号
     */
    private String parkCode;
    /**
     * 10：开放，11：关闭
     */
    private int lockStatus;
    /**
     * 1：已预约
     */
    private int parkStatus;
    /**
     * 审核状态 10：待审核，其它：审核不通过，空：已通过
     */
    private String auditStatus;
    /**
     * 开放时间
     */
    private String openTime;
    /**
     * 是否置顶
     */
    private int isTop;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    /**
     * Only the value 1 has a documented meaning; an unset value reads 0.
     */
    public int getParkStatus() {
        return parkStatus;
    }

    public void setParkStatus(int parkStatus) {
        this.parkStatus = parkStatus;
    }

    /**
     * A passed audit is shown by an absent value, so test for null or empty before comparing with
     * the text "10".
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * An int flag with no documented values; an unset value reads 0.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }
}
