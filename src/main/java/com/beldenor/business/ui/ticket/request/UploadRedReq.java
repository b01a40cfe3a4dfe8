/*
 * Request body wrapping one url string, which UploadCodePresent sends through the redCodeUpload
 * endpoint.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class UploadRedReq extends BaseReq {
    public UploadRedReq(String url) {
        this.url = url;
    }

    @Expose
   String url;
}
