/*
 * Request body that carries only an integer objType, exposed to Gson for the message content
 * query.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MessageContentReq extends BaseReq {
    @Expose
    int objType;
    public MessageContentReq(int objType) {
        super();
        this.objType = objType;
    }
}
