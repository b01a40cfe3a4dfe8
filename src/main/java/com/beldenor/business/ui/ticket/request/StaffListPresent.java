/*
 * Loads the staff list and deletes staff members, passing each server reply straight to the view.
 * Both calls follow the same chain. A request object is serialized by Gson, passed through
 * formatJson and sent on the IO scheduler. The reply is observed on the main thread, and the chain
 * is bound to the view's auto-dispose converter.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.ticket.bean.StaffBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StaffListPresent extends IPresenter<StaffListContract.View> implements StaffListContract.Presenter{
    public StaffListPresent(StaffListContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void staffList() {
        // The list request sends a bare BaseReq, so it has no filter or paging of its own.
        getApiService().staffList(formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<StaffBean>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<StaffBean> data) {
                        mView.staffListSuccess(data);
                    }
                });
    }

    @Override
    public void delectStaff(int staffId) {
        // The id is wrapped in DelectStaffReq. This presenter does not reload the list after a
        // delete; the view only gets the Integer reply.
        getApiService().delectStaff(formatJson(GsonUtils.toJson(new DelectStaffReq(staffId)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer data) {
                        mView.delectStaffSuccess(data);
                    }
                });
    }


}
