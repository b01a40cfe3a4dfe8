/*
 * Carries a new name, and optionally a head path, as Gson-exposed fields of a BaseReq request
 * body.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class EditNameReq extends BaseReq{

    @Expose private String name;

    @Expose String headPath;

    public EditNameReq(String name,String headPath) {
        this.name = name;
        this.headPath = headPath;
    }

    /**
     * headPath stays null with this constructor.
     */
    public EditNameReq(String name) {
        this.name = name;
    }
}
