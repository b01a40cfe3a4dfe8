/*
 * Gson request body for renewing a car: an id, a new end time and two money amounts, all carried
 * as Strings.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class RenewCarReq extends BaseReq {
    @Expose
    String carId;
    @Expose
    String endTime;
    @Expose
    String chargeMoney;
    @Expose
    String money;

    /**
     * The third argument is stored in chargeMoney.
     */
    public RenewCarReq(String carId, String endTime, String changMoney, String money) {
        this.carId = carId;
        this.endTime = endTime;
        this.chargeMoney = changMoney;
        this.money = money;
    }
}
