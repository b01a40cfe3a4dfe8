/*
 * Holds three strings that are set and read independently with no validation, and an unset field
 * reads as null. TicketMyBean has fields of the same names, writeUrl and code, but nothing here
 * copies values between the two classes.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class UploadCodeBean implements Serializable {
    private String resCodeUrl;
    private String writeUrl;
    private String code;

    public String getResCodeUrl() {
        return resCodeUrl;
    }

    public void setResCodeUrl(String resCodeUrl) {
        this.resCodeUrl = resCodeUrl;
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
}
