/*
 * Holds four summary figures as Strings with plain accessors. No relation among them is computed
 * or checked, so paidAmount is not derived from consumeAmount and serviceCharge. Each field holds
 * whatever the last setter stored, or null.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class TicketTotalEneity implements Serializable {
    private  String consumeAmount;
    private  String paidAmount;
    private  String sendJq;
    private  String serviceCharge;

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getSendJq() {
        return sendJq;
    }

    public void setSendJq(String sendJq) {
        this.sendJq = sendJq;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }
}
