/*
 * Request body holding only the store description, in one exposed field named describe.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ShopDisReq extends BaseReq {
    @Expose
    String describe;
    public ShopDisReq(String describe){
        this.describe=describe;
    }
}
