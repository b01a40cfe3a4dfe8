/*
 * Request body that adds a single shopId, marked @Expose for Gson, on top of whatever BaseReq
 * contributes.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AcountListDeletReq extends BaseReq {

    @Expose
    String shopId;

    public AcountListDeletReq(String shopId) {
        this.shopId = shopId;
    }
}
