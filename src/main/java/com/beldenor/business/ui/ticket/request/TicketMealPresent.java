/*
 * Loads the meal list. mealList serializes an empty BaseReq with GsonUtils and passes it through
 * formatJson to the API service's mealList call on the io scheduler. The MealEneity is then
 * delivered to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.MealEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TicketMealPresent extends IPresenter<TicketMealContract.View> implements TicketMealContract.Presenter {
    public TicketMealPresent(TicketMealContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void mealList() {
        // No screen-specific fields are sent, so the request body holds only what BaseReq itself
        // exposes.
        getApiService().mealList(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<MealEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(MealEneity data) {
                        mView.mealListSuccess(data);
                    }
                });
    }
}
