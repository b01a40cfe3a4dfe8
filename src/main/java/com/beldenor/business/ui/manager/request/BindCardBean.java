/*
 * Holds the application number returned by a bind-card request, kept as text for the later confirm
 * step.
 */
package com.beldenor.business.ui.manager.request;

/**
 * 绑卡申请结果
 */
public class BindCardBean {

    /**
     * 申请单号（确认绑卡时使用）
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
