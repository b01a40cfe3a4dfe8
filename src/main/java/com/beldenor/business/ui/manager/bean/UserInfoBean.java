/*
 * Holds the property-side login info as strings: the credential, the account phone, the default
 * lot id and name, and a lock-installed flag.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 物业端登录信息
 */
public class UserInfoBean {

    /**
     * 登录凭证
     */
    private String Authorization;
    /**
     * 账号
     */
    private String phone;
    /**
     * 默认停车场
     */
    private String parkId;
    private String parkName;
    /**
     * 10：已安装车位锁
     */
    private String isInstall;

    public String getAuthorization() {
        return Authorization;
    }

    /**
     * This field is capitalized, unlike the others, but its accessors still follow the getX/setX
     * naming.
     */
    public void setAuthorization(String Authorization) {
        this.Authorization = Authorization;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public String getIsInstall() {
        return isInstall;
    }

    /**
     * isInstall is a String, so match the 10 code as text, for example "10".equals(value), not as
     * a number.
     */
    public void setIsInstall(String isInstall) {
        this.isInstall = isInstall;
    }
}
