/*
 * Holds the applyShare form fields on top of BaseReq, all as strings. The two constructors differ
 * only in whether the coordinate fields lat and lgt are filled. Getters and setters cover the six
 * other fields, so lat and lgt can be set only through the constructor or by direct package
 * access.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ApplyShareReq extends BaseReq {
    @Expose
    String parkName;
    @Expose
    String address;
    @Expose
    String lockNum;
    @Expose
    String lockAddress;
    @Expose
    String callName;
    @Expose
    String telephone;
    /**
     * The coordinates stay null when the six-argument constructor is used.
     */
    @Expose
    String lat;
    @Expose
    String lgt;

    /**
     * The six-argument form leaves lat and lgt null, and ApplySharePresent calls the
     * eight-argument form instead.
     */
    public ApplyShareReq(String parkName, String address, String lockNum, String lockAddress, String callName, String telephone) {
        this.parkName = parkName;
        this.address = address;
        this.lockNum = lockNum;
        this.lockAddress = lockAddress;
        this.callName = callName;
        this.telephone = telephone;
    }

    public ApplyShareReq(String parkName, String address, String lockNum, String lockAddress, String callName, String telephone, String lat, String lgt) {
        this.parkName = parkName;
        this.address = address;
        this.lockNum = lockNum;
        this.lockAddress = lockAddress;
        this.callName = callName;
        this.telephone = telephone;
        this.lat = lat;
        this.lgt = lgt;
    }

    /**
     * These accessors let a caller change a built request before it is serialized. Gson reads the
     * fields directly, not through these methods.
     */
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

    public String getLockNum() {
        return lockNum;
    }

    public void setLockNum(String lockNum) {
        this.lockNum = lockNum;
    }

    public String getLockAddress() {
        return lockAddress;
    }

    public void setLockAddress(String lockAddress) {
        this.lockAddress = lockAddress;
    }

    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
