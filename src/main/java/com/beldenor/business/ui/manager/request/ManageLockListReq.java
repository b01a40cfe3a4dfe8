/*
 * Request body for a page of locks in a park, filtered by keyword, lock status and, optionally,
 * park status.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManageLockListReq extends BaseReq{

    @Expose String parkId;
    @Expose int page;
    @Expose String keyword;
    @Expose String lockStatus;
    @Expose String parkStatus;

    /**
     * parkStatus stays null with this constructor; the other four fields are set.
     */
    public ManageLockListReq(String parkId, int page, String keyword,String lockStatus) {
        this.parkId = parkId;
        this.page = page;
        this.keyword = keyword;
        this.lockStatus = lockStatus;

    }

    /**
     * Sets all five fields, parkStatus included, for when the park status filter is needed too.
     */
    public ManageLockListReq(String parkId, int page, String keyword, String lockStatus, String parkStatus) {
        this.parkId = parkId;
        this.page = page;
        this.keyword = keyword;
        this.lockStatus = lockStatus;
        this.parkStatus = parkStatus;
    }
}
