/*
 * Request body for a reply to one comment, holding the comment's id and the reply text;
 * ManagetCommentPresent.businessReply builds it.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class ManageComToComReq extends BaseReq {

    @Expose
    String replyContent;
    @Expose
    long commentId;

    public ManageComToComReq(long commentId, String replyContent) {
        this.replyContent = replyContent;
        this.commentId = commentId;
    }
}
