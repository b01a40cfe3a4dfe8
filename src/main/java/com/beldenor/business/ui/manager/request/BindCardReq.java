/*
 * Holds buyer, card and amount fields as strings. It does not extend BaseReq, so its JSON carries
 * only these eight fields.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;

public class BindCardReq {
    @Expose
    String payType;
    @Expose
    String totalAmount;
    @Expose
    String buyerName;
    @Expose
    String buyerCardNumber;
    @Expose
    String buyerMobile;
    @Expose
    String bankType;
    @Expose
    String supportCardType;
    @Expose
    String idCard;

    /**
     * Arguments are assigned in declaration order, and because all eight are strings, a swapped
     * pair still compiles.
     */
    public BindCardReq(String payType, String totalAmount, String buyerName, String buyerCardNumber, String buyerMobile, String bankType, String supportCardType, String idCard) {
        this.payType = payType;
        this.totalAmount = totalAmount;
        this.buyerName = buyerName;
        this.buyerCardNumber = buyerCardNumber;
        this.buyerMobile = buyerMobile;
        this.bankType = bankType;
        this.supportCardType = supportCardType;
        this.idCard = idCard;
    }
}
