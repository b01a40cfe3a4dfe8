/*
 * Request body for the paged park list, holding a status filter, a page number and a search
 * keyword as fields exposed for Gson.
 */
package com.beldenor.business.ui.common.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ParkListReq extends BaseReq {

    @Expose String  status; //状态 正常 1，关闭 2，停留 3
    @Expose int  page;   //true	int	当前页码
    @Expose String keyWord;   //true	string	查询关键字

    /**
     * Leaves keyWord null, for a query with no keyword.
     */
    public ParkListReq(String status, int page) {
        this.status = status;
        this.page = page;
    }

    public ParkListReq(String status, int page, String keyWord) {
        this.status = status;
        this.page = page;
        this.keyWord = keyWord;
    }
}
