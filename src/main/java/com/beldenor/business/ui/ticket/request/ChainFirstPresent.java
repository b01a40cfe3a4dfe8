/*
 * Presenter that submits a business settlement, uploads one or several media files and fetches
 * authentication status for a ChainFirstContract.View. Each method builds a request body, calls
 * the matching getApiService() method, subscribes on the RxJava io scheduler, observes on the
 * Android main thread and forwards the success value to one view callback. Only onSuccess is
 * overridden, so other outcomes are left to IProgressSubscriber. No fields are kept between calls,
 * so the methods need no particular order.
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
import com.beldenor.business.ui.ticket.bean.HoursBean;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 连锁一级api 实现类
 */

public class ChainFirstPresent extends IPresenter<ChainFirstContract.View> implements ChainFirstContract.Presenter {

    public ChainFirstPresent(ChainFirstContract.View view, Context mContext) {
        super(view, mContext);
    }

    /**
     * 提交审核
     * @param business
     * @param attachment
     * @param timeRule
     */
    @Override
    public void businessSettle(BusinessBean business, String attachment, List<HoursBean> timeRule) {
        // SettInFirstReq wraps all three arguments, GsonUtils turns it into JSON and formatJson
        // prepares it for the call; the Integer reply goes unchanged to businessSettleSuccess.
        getApiService().businessSettle(formatJson(GsonUtils.toJson(new SettInFirstReq(business,
                attachment,timeRule)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.businessSettleSuccess(userInfo);
                    }
                });

    }

    /**
     * 单个视频或图片上传
     * @param paths
     */
    @Override
    public void uploadVideoImageFile(String paths) {
        // 文件转化为entity
        File file = new File(paths);
        // new File above throws NullPointerException for a null path; the type is looked up from
        // the same path string and only its MIME type is kept.
        MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(paths);
        // For a path /sdcard/DCIM/a.jpg the entity gets the name a.jpg and the full path as given.
        FileUploadEntity entity = new FileUploadEntity(file.getName(),file.getPath(), type.getMimeType());

        getApiService().uploadVideoImageFile(fileToJson(entity, null))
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

    /**
     * 多图 上传
     * @param paths
     */
    @Override
    public void upload(List<String> paths) {
        // The list is built even when paths is null, so a null or empty input still sends an
        // upload request with an empty list.
        List<FileUploadEntity> list = new ArrayList<>();
        if (paths != null){
            // Entities follow the input order, so entity i describes paths.get(i); three paths
            // give three entities.
            for (int i = 0 ; i < paths.size() ; i++){
                File file = new File(paths.get(i));
                MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(paths.get(i));
                FileUploadEntity entity = new FileUploadEntity(file.getName(),file.getPath(), type.getMimeType());
                list.add(entity);
            }
        }

        // The returned strings reach uploadSuccess unchanged; nothing here pairs them back to the
        // input paths.
        getApiService().uploadVideoImageFiles(fileToJson(list, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<String>>(mView,mContext) {
                    @Override
                    protected void onSuccess(List<String> userInfo) {
                        mView.uploadSuccess(userInfo);
                    }
                });

    }


    /**
     * 入驻信息
     */
    @Override
    public void authenticationStatus() {
        // A bare BaseReq is sent with no extra fields; the BusinessDetailsEneity reply goes to
        // authenticationStatusSuccess.
        getApiService().authenticationStatus(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<BusinessDetailsEneity>(mView, mContext) {
                    @Override
                    protected void onSuccess(BusinessDetailsEneity userInfo) {
                        mView.authenticationStatusSuccess(userInfo);
                    }
                });
    }


}
