/*
 * Request body holding the id of the time entry to delete.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DeletTimeReq extends BaseReq {

    @Expose
    String id;

    public DeletTimeReq(String id) {
        this.id = id;
    }
}
