/*
 * Uploads local files and submits maintenance reports for its MaintenanceReportContract view.
 * uploadFile turns each path into a FileUploadEntity and sends them with fileToJson. The
 * UploadFileBean list it returns is the same type maintenanceReport takes for its image list. Both
 * calls run on the RxJava IO scheduler, report on the Android main thread, and only handle
 * success.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceReportPresent extends IPresenter<MaintenanceReportContract.View> implements MaintenanceReportContract.Presenter{

    public MaintenanceReportPresent(MaintenanceReportContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void maintenanceReport(String lockCodeId, String dicValue, String content, List<UploadFileBean> imgList) {
        // lockCodeId is stored in the request's parkCode field, while dicValue, content and
        // imgList keep their names.
        getApiService().maintenanceReport(formatJson(GsonUtils.toJson(new MaintenanceReportReq(lockCodeId,dicValue,content,imgList))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.maintenanceReportSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadFile(List<String> filePaths) {
        List<FileUploadEntity> filePathsList = new ArrayList<>();
        // A null path list is treated as empty, and the upload request is still sent with no
        // entities.
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));
                MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePaths.get(i));
                // For example, the path /sdcard/a.jpg gives the name a.jpg, the path /sdcard/a.jpg
                // and the MIME type MediaFileUtil reports for it.
                FileUploadEntity entity = new FileUploadEntity(file.getName(),file.getPath(),fileType.getMimeType());
                filePathsList.add(entity);
            }
        }
        getApiService().uploadFile(fileToJson(filePathsList, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<UploadFileBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<UploadFileBean> userInfo) {
                        mView.uploadFileSuccess(userInfo);
                    }
                });
    }
}
