/*
 * Request body holding the rosId of the report to delete.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DeleteReportReq extends BaseReq {
    @Expose
    String rosId;

    public DeleteReportReq(String rosId) {
        this.rosId = rosId;
    }
}
