/*
 * Saves business licence and food business licence values and uploads licence images. Both save
 * methods post an EditLiscReq to the same businessInfo endpoint. They differ only in whether a
 * businessId is included. The upload follows the same path-to-entity steps as the basic-info
 * presenter. Every call runs on an IO thread and reports back on the main thread.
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

public class EditLiscPresent extends IPresenter<EditLiscContract.View> implements EditLiscContract.Presenter{
    public EditLiscPresent(EditLiscContract.View view, Context context) {
        super(view, context);
    }

    @Override
    public void businessInfo(String businessLicense, String foodBusinessLicense) {
        // The two-argument constructor leaves businessId null, so the request carries only the two
        // licence values.
        EditLiscReq editLiscReq = new EditLiscReq(businessLicense,foodBusinessLicense);
        getApiService().businessInfo(formatJson(GsonUtils.toJson(editLiscReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext){
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.businessInfoSuccess(userInfo);
                    }
                });
    }

    @Override
    public void businessChainInfo(String id, String businessLicense, String foodBusinessLicense) {

        // The three-argument constructor takes the id first and stores it as businessId.
        EditLiscReq editLiscReq = new EditLiscReq(id,businessLicense,foodBusinessLicense);
        // Posts to the same businessInfo endpoint as businessInfo(); only the extra businessId
        // distinguishes the request.
        getApiService().businessInfo(formatJson(GsonUtils.toJson(editLiscReq)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext){
                    @Override
                    protected void onSuccess(String data) {
                        // Shares businessInfoSuccess with the single-store save, so the view
                        // handles both the same way.
                        mView.businessInfoSuccess(data);
                    }
                });

    }

    @Override
    public void uploadVideoImageFile(String content) {

        // content is a local file path. Its last segment becomes the upload name, and the full
        // path string is sent as the path.
        File imageFile = new File(content);
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(content);
        FileUploadEntity fileUploadEntity = new FileUploadEntity(imageFile.getName(), imageFile.getPath(), fileType.getMimeType());
        // The upload entity goes through fileToJson with null as the second argument, as in the
        // basic-info upload.
        getApiService().uploadVideoImageFile(fileToJson(fileUploadEntity,null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext){
                    @Override
                    protected void onSuccess(String userInfo) {

                        // Forwards the String returned by the upload to the view unchanged.
                        mView.uploadVideoImageFileSuccess(userInfo);

                    }
                });
    }
}
