/*
 * Request body whose five Gson-exposed fields (cuserId, the int type, name, phone and carCode) are
 * set once by the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EditYeZhuReq extends BaseReq{

    @Expose String cuserId;
    @Expose int type;
    @Expose String name;
    @Expose String phone;
    @Expose String carCode;

    /**
     * Arguments are stored as given, in the same order.
     */
    public EditYeZhuReq(String cuserId, int type, String name, String phone, String carCode) {
        this.cuserId = cuserId;
        this.type  = type;
        this.name  = name;
        this.phone  = phone;
        this.carCode  = carCode;
    }
}
