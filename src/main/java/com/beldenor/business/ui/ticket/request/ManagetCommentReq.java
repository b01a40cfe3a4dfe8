/*
 * Request body for one page of comments, filtered by keyword, score flag and a begin and end time.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManagetCommentReq extends BaseReq {

    @Expose
    String keyword;
    @Expose
    String scoreFlag;
    @Expose
    String beginTime;
    @Expose
    String endTime;
    @Expose
    int page;

    /**
     * The parameter order differs from the field order; page comes first here.
     */
    public ManagetCommentReq(int page, String keyword, String scoreFlag,
                             String beginTime, String endTime) {
        this.keyword = keyword;
        this.scoreFlag = scoreFlag;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.page = page;
    }
}
