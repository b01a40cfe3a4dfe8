/*
 * Request body holding new-customer and old-customer coupon strings, with an optional account.
 * Only the three-argument constructor sets the account.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class FourthSettleInReq extends BaseReq {

    @Expose
    String businessNewCoupons;
    @Expose
    String businessOldCoupons;
    @Expose
    String account;

    /**
     * The account comes first among the parameters but is declared last among the fields; keep
     * this order in mind when calling.
     */
    public FourthSettleInReq(String account, String businessNewCoupons, String businessOldCoupons) {
        this.businessNewCoupons = businessNewCoupons;
        this.businessOldCoupons = businessOldCoupons;
        this.account = account;
    }

    /**
     * Leaves account null; only the two coupon strings are set.
     */
    public FourthSettleInReq(String businessNewCoupons, String businessOldCoupons) {
        this.businessNewCoupons = businessNewCoupons;
        this.businessOldCoupons = businessOldCoupons;
    }
}
