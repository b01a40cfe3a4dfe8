/*
 * Uploads merchant basic information and media files for the edit screen. basicInfo wraps the form
 * fields in an EditBasicInfoReq and posts them as JSON. uploadVideoImageFile builds an upload
 * entity from a local path and posts it through fileToJson. Both run on an IO thread and report
 * String results to the view on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class EditBasicInfoPresent extends IPresenter<EditBasicInfoContract.View> implements EditBasicInfoContract.Presenter{
    public EditBasicInfoPresent(EditBasicInfoContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void basicInfo(String businessId, String logoImg, String businessName, String area, String address, String personName, String personPhone, String merchantServices, String businessPhone, String lgt, String lat, long circleId) {
        // All twelve form values, including circleId, go into one request object in the same order
        // as the parameters; a swapped argument would land in the wrong JSON field.
        EditBasicInfoReq editBasicInfoReq = new EditBasicInfoReq(businessId,logoImg, businessName, area,address, personName, personPhone, merchantServices,businessPhone, lgt, lat, circleId);
        getApiService().basicInfo(formatJson(GsonUtils.toJson(editBasicInfoReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext){
                    @Override
                    protected void onSuccess(String data) {
                        mView.basicInfoSuccess(data);
                    }
                });
    }

    @Override
    public void uploadVideoImageFile(String content) {

        // content is treated as a file path. For example, "/sdcard/a/logo.jpg" gives a name of
        // "logo.jpg" and a path of "/sdcard/a/logo.jpg".
        File imageFile = new File(content);
        // The MIME type sent with the upload comes from MediaFileUtil's detection on the same path
        // string.
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(content);
        FileUploadEntity fileUploadEntity = new FileUploadEntity(imageFile.getName(), imageFile.getPath(), fileType.getMimeType());
        // The upload entity is passed to fileToJson with a null second argument.
        getApiService().uploadVideoImageFile(fileToJson(fileUploadEntity,null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext){
                    @Override
                    protected void onSuccess(String userInfo) {

                        mView.uploadVideoImageFileSuccess(userInfo);

                    }
                });
    }
}
