/*
 * Fetches wallet data for one page and one set of filters, then splits the single reply into two
 * view updates. The request runs on the IO scheduler and both callbacks run on the main thread.
 */
package com.beldenor.business.ui.manager.request;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.WalletDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyWalletPresent extends IPresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

    public MyWalletPresent(MyWalletContract.View view, Context context) {
        super(view, context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void walletInfo(int page, String date, String startTime,String endTime,String parkName,String type) {
        // All six arguments go into the six-argument MyWalletReq constructor in the same order.
        getApiService().walletInfo(formatJson(GsonUtils.toJson(new MyWalletReq(page, date,startTime,endTime,parkName,type)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<WalletDataBean>(mView, mContext) {

                    @Override
                    protected void onSuccess(WalletDataBean data) {
                        
                        // The full WalletDataBean is delivered first and its list is then passed
                        // to onSetAdapter, so the view gets the summary before the rows.
                        mView.myWalletSuccess(data);
                        
                        mView.onSetAdapter(data.getList());

                    }
                });
    }

}
