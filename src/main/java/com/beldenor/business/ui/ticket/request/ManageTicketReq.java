/*
 * Request body holding a shop name and a phone number, both set only through the constructor.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManageTicketReq extends BaseReq {

    @Expose
      String shopName;
      @Expose
      String phone;

    public ManageTicketReq(String shopName, String phone) {
        this.shopName = shopName;
        this.phone = phone;
    }
}
