/*
 * Request body holding shopName and phone, both marked @Expose, set once by the constructor on top
 * of the BaseReq fields.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AddAcountReq extends BaseReq {
    @Expose
    String shopName;
    @Expose
    String phone;
    public AddAcountReq(String shopName, String phone){
        this.shopName=shopName;
        this.phone=phone;
    }

}
