/*
 * Request body carrying only a page number for the news list.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MyMessageReq extends BaseReq {

@Expose
    int page;

    public MyMessageReq(int page) {
        this.page = page;
    }
}
