/*
 * Every request follows one pipeline: build a request object, serialize it, send it through
 * getApiService on the io scheduler, observe it on the main thread and pass the success body to
 * the matching View callback. uploadFile builds its body differently. It turns local paths into
 * FileUploadEntity items and hands them to the inherited fileToJson, instead of using GsonUtils
 * and formatJson.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BlackListPresent extends IPresenter<BlackListContract.View> implements BlackListContract.Presenter {

    public BlackListPresent(BlackListContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void submitBlackList(List<String> imgArr, String type, String carCode, String violateType, String termTime) {
        // SubmitBlackListReq gets the image list and fields in the order the contract declares
        // them.
        getApiService().submitBlackList(formatJson(GsonUtils.toJson(new SubmitBlackListReq(imgArr, type, carCode, violateType, termTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.submitBlackListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void editBlackList(String rosId, List<String> imgArr, String type, String carCode, String violateType, String termTime) {
        // rosId goes first into EditBlackListReq to name the record to change, and the rest
        // mirrors submitBlackList.
        getApiService().editBlackList(formatJson(GsonUtils.toJson(new EditBlackListReq(rosId, imgArr, type, carCode, violateType, termTime))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.editBlackListSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadFile(List<String> filePaths) {
        // The list is created even when filePaths is null, so the upload is still sent, with an
        // empty list.
        List<FileUploadEntity> list = new ArrayList<>();
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                // File only wraps the path string, so getName and getPath split it without
                // touching the disk; for example, a path ending in /img/a.jpg gives the name
                // a.jpg.
                File file = new File(filePaths.get(i));
                // The MIME type comes from MediaFileUtil, looked up from the same path string.
                MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePaths.get(i));
                // Each entry holds the file name, path and MIME type, and the entries keep the
                // order of filePaths.
                list.add(new FileUploadEntity(file.getName(),
                        file.getPath(), fileType.getMimeType()));
            }
        }
        // fileToJson gets null as its second argument, and the reply is parsed into a list of
        // UploadFileBean.
        getApiService().uploadFile(fileToJson(list, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<UploadFileBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }
                });
    }

    @Override
    public void getEditInfo(String rosId) {
        // Loads the BlackReportBean for one rosId, the same kind of id that editBlackList takes to
        // name a record.
        getApiService().getEditInfo(formatJson(GsonUtils.toJson(new GetEditInfoReq(rosId))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BlackReportBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(BlackReportBean userInfo) {
                        mView.getEditInfoSuccess(userInfo);
                    }
                });
    }

}
