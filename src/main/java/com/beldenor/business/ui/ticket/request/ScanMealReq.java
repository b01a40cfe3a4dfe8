/*
 * Request body carrying a single field, the meal code to be written off.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ScanMealReq extends BaseReq {
    @Expose
    String mealCode;

    public ScanMealReq(String mealCode) {
        this.mealCode = mealCode;
    }

}
