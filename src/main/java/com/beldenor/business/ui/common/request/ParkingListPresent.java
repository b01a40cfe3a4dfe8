/*
 * Presenter that loads one page of parking entries. It builds a ParkingListReq, posts its JSON to
 * the parkingList endpoint on the io scheduler, and hands the list to the view on the main thread,
 * scoped by the view's auto-dispose binding.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.ParkingListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ParkingListPresent extends IPresenter<ParkingListContract.View> implements ParkingListContract.Presenter {
    public ParkingListPresent(ParkingListContract.View ui, Context context) {
        super(ui, context);
    }

    @Override
    public void parkingList(String timeType, String parkId, String carType,int page
) {
        // The constructor takes carType before parkId, the reverse of this method's parameter
        // order, so the arguments are swapped here on purpose.
        getApiService().parkingList(formatJson(GsonUtils.toJson(new ParkingListReq(timeType, carType, parkId,page))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<ParkingListBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<ParkingListBean> userInfo) {
                        mView.parkingListSuccess(userInfo);
                    }
                });
    }
}
