/*
 * Carries a business record as seventeen plain fields, read and written through matching getters
 * and setters with no logic between them. Strings and the six int fields are stored exactly as
 * set. An unset string reads back as null and an unset int as 0.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized before the change can no longer
 * be read back.
 */
public class TicketMyBean implements Serializable {
    private String businessName;
    private String logoImg;
    /**
     * The int status and flag fields accept any int value. Because 0 is also the default, a 0 read
     * back cannot tell an explicit 0 from a value that was never set.
     */
    private int withdrawalStatus;
    private int chainFlag;
    private String code;
    /**
     * writeUrl and redCodeUrl, like logoImg, are plain Strings and nothing here checks that they
     * are well-formed. Code that loads them must handle bad or null text.
     */
    private String writeUrl;
    private String servicePhone;
    private String withDescription;
    private String redCodeUrl;
    private int wxAuthentication;
    private int voiceStatus;
    private String describe;
    /**
     * jqProportion holds a number as text, so any computation must first parse it and handle null
     * or non-numeric values.
     */
    private String jqProportion;
    private String address;
    private int businessStatus;
    private int status;
    /**
     * openHours is one free-form String, and the class enforces no format on it.
     */
    private String openHours;

    public String getJqProportion() {
        return jqProportion;
    }

    public void setJqProportion(String jqProportion) {
        this.jqProportion = jqProportion;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public void setVoiceStatus(int voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public int getWxAuthentication() {
        return wxAuthentication;
    }

    public void setWxAuthentication(int wxAuthentication) {
        this.wxAuthentication = wxAuthentication;
    }

    public String getRedCodeUrl() {
        return redCodeUrl;
    }

    public void setRedCodeUrl(String redCodeUrl) {
        this.redCodeUrl = redCodeUrl;
    }

    public String getWithDescription() {
        return withDescription;
    }

    public void setWithDescription(String withDescription) {
        this.withDescription = withDescription;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getWriteUrl() {
        return writeUrl;
    }

    public void setWriteUrl(String writeUrl) {
        this.writeUrl = writeUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getChainFlag() {
        return chainFlag;
    }

    public void setChainFlag(int chainFlag) {
        this.chainFlag = chainFlag;
    }

    public int getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(int withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOpenHours() {
        return openHours;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }
}
