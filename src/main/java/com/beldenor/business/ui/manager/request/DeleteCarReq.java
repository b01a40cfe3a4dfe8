/*
 * Request body holding the id of the car to delete.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class DeleteCarReq extends BaseReq {

    @Expose
    String carId;

    public DeleteCarReq(String carId) {
        this.carId = carId;
    }
}
