/*
 * Contract for listing comments page by page with filters, and for posting a business reply to one
 * comment; each request has its own success callback on the view.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;
import com.beldenor.business.ui.ticket.bean.EvaluationVosListEneity;

public interface ManagetCommentContract {
    interface Presenter extends IBasePresenter {
        /**
         * The filters reach ManagetCommentReq unchanged; the presenter does not check page, score
         * flag or times.
         */
        void evaluationManagement(int page,String keyword,String scoreFlag,
                                  String beginTime,String endTime);
        /**
         * commendId is the id of the comment being answered.
         */
        void businessReply(long commendId,String replyContent);
    }

    interface View extends IBaseView<Presenter> {
        void evaluationManagementSuccess(EvaluationVosListEneity data);
        void businessReplySuccess(String data);
    }
}
