/*
 * Drives the settle-in screen's server calls and feeds each successful result to the matching view
 * callback. Settle and create-settle send the same SettInFirstReq body of business bean,
 * attachment string and hours list. They differ only in the endpoint and the reply type. The
 * upload methods first describe each local file as a FileUploadEntity with its name, path and MIME
 * type, then send it through the base class's fileToJson. Every call subscribes on the IO
 * scheduler, observes on the main thread and is bound to the view through bindAutoDispose. Only
 * the success path is handled here.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.ticket.bean.BusinessBean;
import com.beldenor.business.ui.ticket.bean.BusinessDetailsEneity;
import com.beldenor.business.ui.ticket.bean.BusinessIdEneity;
import com.beldenor.business.ui.ticket.bean.HoursBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettInFirstPresent extends IPresenter<SettInFirstContract.View> implements SettInFirstContract.Presenter {
    public SettInFirstPresent(SettInFirstContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void businessSettle(BusinessBean business, String attachment, List<HoursBean> hours) {
        // Wraps the three arguments in one SettInFirstReq, serializes it with Gson and passes the
        // text through formatJson before the settle endpoint. The view receives the server's
        // Integer unchanged.
        getApiService().businessSettle(formatJson(GsonUtils.toJson(new SettInFirstReq(business, attachment, hours)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView, mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.businessSettleSuccess(userInfo);
                    }
                });
    }

    @Override
    public void businessCreatreSettle(BusinessBean business, String attachment, List<HoursBean> hours) {
        // Same body as businessSettle, sent to the create-settle endpoint instead; the
        // BusinessIdEneity reply goes straight to businessCreatreSettleSuccess.
        getApiService().businessCreatreSettle(formatJson(GsonUtils.toJson(new SettInFirstReq(business, attachment, hours)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BusinessIdEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(BusinessIdEneity userInfo) {
                        mView.businessCreatreSettleSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadVideoImageFile(String filePath) {
        // The File is used only to derive the name and path strings; nothing here checks that the
        // file exists.
        File file = new File(filePath);
        // The MIME type comes from MediaFileUtil's classification of the path, and getMimeType is
        // called on the returned type directly.
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePath);
        FileUploadEntity param = new FileUploadEntity(file.getName(), file.getPath(), fileType.getMimeType());
        getApiService().uploadVideoImageFile(fileToJson(param, null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.uploadVideoImageFileSuccess(userInfo);
                    }
                });
    }

    @Override
    public void upload(List<String> filePaths) {
        // One entity is added per path, in the same order as filePaths.
        List<FileUploadEntity> list = new ArrayList<FileUploadEntity>();
        // A null list skips the loop, so an empty list is still serialized and sent rather than
        // the call being skipped.
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));
                MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePaths.get(i));
                FileUploadEntity param = new FileUploadEntity(file.getName(), file.getPath(), fileType.getMimeType());
                list.add(param);
            }
        }
        // The whole batch goes out in one request to the multi-file endpoint; the view gets the
        // list of strings the server returns.
        getApiService().uploadVideoImageFiles(fileToJson(list, null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<String>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<String> data) {
                        mView.uploadSuccess(data);
                    }
                });
    }

    @Override
    public void authenticationStatus() {
        // A bare BaseReq is sent, so the request carries no screen input, only whatever BaseReq
        // holds.
        getApiService().authenticationStatus(formatJson(GsonUtils.toJson(new BaseReq()))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BusinessDetailsEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(BusinessDetailsEneity data) {
                        mView.authenticationStatusSuccess(data);
                    }
                });
    }
}
