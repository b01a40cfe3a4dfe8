/*
 * Request body carrying a shop name and a phone number, both exposed to Gson, sent alongside
 * whatever BaseReq supplies.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ChainFirstReq extends BaseReq {

    @Expose
    String shopName;
    /**
     * 手机号
     */
    @Expose
    String phone;



    public ChainFirstReq(String shopName, String phone) {
        this.shopName = shopName;
        this.phone = phone;
    }
}
