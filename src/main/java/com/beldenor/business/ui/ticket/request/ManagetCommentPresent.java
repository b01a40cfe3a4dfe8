/*
 * Loads pages of comments and posts replies to them. Each method builds a request object, turns it
 * into JSON with GsonUtils, passes that through formatJson and hands the result to the API
 * service. The call runs on the RxJava io scheduler, is delivered on the Android main thread and
 * is bound through the view's bindAutoDispose. Only a successful result is forwarded to the
 * matching view callback; everything else is left to IProgressSubscriber.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.EvaluationVosListEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManagetCommentPresent extends IPresenter<ManagetCommentContract.View>
        implements ManagetCommentContract.Presenter {

    public ManagetCommentPresent(ManagetCommentContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void evaluationManagement(int page, String keyword, String scoreFlag, String beginTime, String endTime) {
        // Arguments are reordered to the request constructor's order, page first. subscribeOn
        // sends the call to an io thread and observeOn brings the result back to the main thread,
        // so the view can be updated from onSuccess.
        getApiService().evaluationManagement(formatJson(GsonUtils.toJson(new ManagetCommentReq(page,keyword,scoreFlag,beginTime,endTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<EvaluationVosListEneity>(mView, mContext) {

                    // Runs on the main thread; the parsed page of evaluations goes to the view
                    // unchanged.
                    @Override
                    protected void onSuccess(EvaluationVosListEneity userInfo) {
                        mView.evaluationManagementSuccess(userInfo);
                    }
                });
    }

    @Override
    public void businessReply(long commendId, String replyContent) {
        // The long id and the reply text become a ManageComToComReq; the server's String answer is
        // passed on as received.
        getApiService().businessReply(formatJson(GsonUtils.toJson(new ManageComToComReq(commendId,replyContent))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {

                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.businessReplySuccess(userInfo);
                    }
                });
    }
}
