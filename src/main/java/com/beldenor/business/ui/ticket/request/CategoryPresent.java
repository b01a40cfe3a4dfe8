/*
 * Fetches the category list and passes it to the view. Because there are no parameters, it sends a
 * plain BaseReq serialized to JSON. The call runs on the io scheduler, and its result is delivered
 * on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.CategoryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryPresent extends IPresenter<CategoryContract.View> implements CategoryContract.Presenter {
    public CategoryPresent(CategoryContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void findClassification() {
        // A bare BaseReq is used because this request has no fields of its own.
        BaseReq baseReq = new BaseReq();
        getApiService().findClassification(formatJson(GsonUtils.toJson(baseReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<CategoryBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<CategoryBean> data) {
                        mView.findClassificationSuccess(data);
                    }
                });
    }
}
