/*
 * Backs the complaint screen with three independent API calls. Each call serializes a request,
 * sends it with the API service on the io scheduler and delivers the parsed result on the main
 * thread to the matching view callback. uploadFile returns UploadFileBean records, and those
 * records are what commitComplain later sends in CommitComplaintReq.imgList, so a view that
 * attaches files has to upload them before submitting. Only onSuccess is overridden in each
 * subscriber.
 */
package com.beldenor.business.ui.manager.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.CommonCategoryInfo;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplaintPresent extends IPresenter<ComplaintContract.View>
        implements ComplaintContract.Presenter {

    public ComplaintPresent(ComplaintContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void complainType() {

        // Categories need no parameters, so a plain BaseReq is serialized.
        getApiService().complainType(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<CommonCategoryInfo>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<CommonCategoryInfo> userInfo) {
                        mView.complaintSuccess(userInfo);
                    }
                });
    }

    @Override
    public void commitComplain(List<UploadFileBean> uploadedFiles, int objType, String content, String username, String phone, String dicValue) {

        // The dicValue argument is sent as the dicValue field, and uploadedFiles goes into imgList
        // without change.
        getApiService().commitComplain(formatJson(GsonUtils.toJson(new CommitComplaintReq(uploadedFiles, objType, content, username, phone, dicValue))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.commitSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadFile(List<String> filePath) {
        // A null filePath skips the loop and leaves this list empty. The upload request is still
        // sent in that case.
        List<FileUploadEntity> fileUploadEntityList = new ArrayList<>();
        if (filePath != null) {
            for (int i = 0; i < filePath.size(); i++) {
                File file = new File(filePath.get(i));
                MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePath.get(i));
                // File name and path come from java.io.File. For example, "/sdcard/a.jpg" gives
                // the name "a.jpg" and the path "/sdcard/a.jpg". The MIME type comes from
                // MediaFileUtil's lookup on the same path string.
                FileUploadEntity fileUploadEntity = new FileUploadEntity(file.getName(), file.getPath(), fileType.getMimeType());
                fileUploadEntityList.add(fileUploadEntity);
            }
        }

        // The files go through fileToJson instead of formatJson, and the response is the list of
        // stored file records passed to uploadFileSuccess.
        getApiService().uploadFile(fileToJson(fileUploadEntityList,null))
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
}
