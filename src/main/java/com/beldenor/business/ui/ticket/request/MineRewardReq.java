/*
 * Request body for a page of reward details, carrying the type code and page number exactly as
 * MineRewardPresent.rewardDetails receives them.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MineRewardReq extends BaseReq {

    /**
     * page : 分页
     */


    @Expose
    int type;
    @Expose
    int page;

    public MineRewardReq(int type, int page) {
        this.type = type;
        this.page = page;
    }
}
