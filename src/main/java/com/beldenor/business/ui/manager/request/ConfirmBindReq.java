/*
 * Request body for confirming a binding with payment type, order number, mobile number, SMS code
 * and a reserved card type field. It does not extend BaseReq, so none of BaseReq's fields are
 * serialized with it.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;

public class ConfirmBindReq {
    @Expose
    String payType;//               支付类型
    @Expose
    String orderNo;//               申请单号
    @Expose
    String buyerMobile    ;//        手机号码
    @Expose
    String phoneCode     ;//         短信验证码
    @Expose
    String supportCardType ;//保留字段;

    public ConfirmBindReq(String payType, String orderNo, String buyerMobile, String phoneCode, String supportCardType) {

        this.payType = payType;
        this.orderNo = orderNo;
        this.buyerMobile = buyerMobile;
        this.phoneCode = phoneCode;
        this.supportCardType = supportCardType;
    }
}
