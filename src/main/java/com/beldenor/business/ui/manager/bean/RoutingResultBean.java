/*
 * Holds one routing result: three amounts kept as strings (offAmount, compensateAmount and
 * refundAmount) plus a list of RoutingBean rows. It only stores values through getters and setters
 * and does no arithmetic.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

public class RoutingResultBean {

    private String offAmount;
    private String compensateAmount;
    private String refundAmount;
    /**
     * This field stays null until setList is called, and getList returns the same reference it was
     * given, not a copy.
     */
    private List<RoutingBean> List;

    public String getOffAmount() {
        return offAmount;
    }

    public void setOffAmount(String offAmount) {
        this.offAmount = offAmount;
    }

    public String getCompensateAmount() {
        return compensateAmount;
    }

    public void setCompensateAmount(String compensateAmount) {
        this.compensateAmount = compensateAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public List<RoutingBean> getList() {
        return List;
    }

    public void setList(List<RoutingBean> List) {
        this.List = List;
    }
}
