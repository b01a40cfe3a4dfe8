/*
 * Holds the result of placing a payment order: the order number and the payInfo string used to
 * start the payment, both kept as text.
 */
package com.beldenor.business.ui.manager.request;

/**
 * 支付下单结果
 */
public class AppPayBean {

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 调起支付的参数
     */
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
