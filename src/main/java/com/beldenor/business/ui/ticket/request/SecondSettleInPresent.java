/*
 * Sends licence details and uploads media files. The two save methods build the same
 * SecondSettleInReq from the same seven arguments and differ only in endpoint and result type. As
 * a result, the view gets a String or a ChainSaveLicenseBean through the matching
 * saveBusinessLicenseSuccess overload. Uploads build a FileUploadEntity from a local path instead
 * of a Gson request. Every call runs on the io scheduler and reports back on the main thread.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.ticket.bean.ChainSaveLicenseBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class SecondSettleInPresent extends IPresenter<SecondSettleInContract.View> implements SecondSettleInContract.Presenter{


    public SecondSettleInPresent(SecondSettleInContract.View view, Context mContext) {
        super(view, mContext);
    }


    /**
     * Single-business save: the success result is a String, so the String overload of
     * saveBusinessLicenseSuccess is the one that runs.
     */
    @Override
    public void saveBusinessLicense(String businessId,int businessType,String personName, String personPhone, String businessLicense, String foodBusinessLicense,int aloneCollect) {
        getApiService().saveBusinessLicense(formatJson(GsonUtils.toJson(new SecondSettleInReq(businessId,businessType,personName,personPhone,businessLicense,foodBusinessLicense,aloneCollect))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.saveBusinessLicenseSuccess(userInfo);
                    }
                });
    }
    /**
     * Chain save: the identical request goes to saveChainBusinessLicense. The ChainSaveLicenseBean
     * result selects the other view overload at compile time, so changing either result type
     * changes which view method runs.
     */
    @Override
    public void saveChainBusinessLicense(String businessId,int businessType,String personName, String personPhone, String businessLicense, String foodBusinessLicense,int aloneCollect) {
        getApiService().saveChainBusinessLicense(formatJson(GsonUtils.toJson(new SecondSettleInReq(businessId,businessType,personName,personPhone,businessLicense,foodBusinessLicense,aloneCollect))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<ChainSaveLicenseBean>(mView,mContext) {
                    @Override
                    protected void onSuccess(ChainSaveLicenseBean userInfo) {
                        mView.saveBusinessLicenseSuccess(userInfo);
                    }
                });
    }
    @Override
    public void uploadVideoImageFile(String filePath) {
        // java.io.File only wraps the path and does not check that the file exists; the name and
        // path in the entity come straight from it.
        File file = new File(filePath);
        // The MIME type comes from MediaFileUtil's lookup on the same path; e.g. for /sdcard/a.mp4
        // the entity gets name a.mp4, path /sdcard/a.mp4 and whatever MIME type that lookup
        // returns.
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(filePath);
        FileUploadEntity uploadEntity = new FileUploadEntity(file.getName(), file.getPath(), fileType.getMimeType());
        // The body is built by fileToJson from the entity with null as its second argument, rather
        // than by formatJson over Gson output as in the other calls.
        getApiService().uploadVideoImageFile(fileToJson(uploadEntity,null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView,mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.uploadVideoImageFileSuccess(userInfo);

                    }
                });
    }
}
