/*
 * Carries one car park's identity, address, state and audit state for a list entry; the accessors
 * store and return fields unchanged.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 停车场
 */
public class AllParkBean {

    private String parkId;
    private String parkName;
    private String address;
    /**
     * 10：开放，11：关闭，12：故障，13：离线，14：待审核，15：审核不通过
     */
    private int status;
    /**
     * 审核状态 10：待审核，其它：审核不通过，空：已通过
     */
    private String auditStatus;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An unset status reads 0, which is outside the documented range of 10 to 15.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A passed audit is shown by an absent value, so test for null or empty before comparing with
     * "10".
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
