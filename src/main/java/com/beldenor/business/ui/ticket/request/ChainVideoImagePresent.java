/*
 * Presenter for the photo and video screen that saves a business's image and video info and
 * uploads local media files. Every method builds a request, calls one getApiService() method,
 * subscribes on the io scheduler and observes on the Android main thread. It then forwards the
 * success value to the matching ChainVideoImageContract.View callback. Both upload methods build
 * FileUploadEntity objects from paths in the same way as ChainFirstPresent.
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
import java.util.ArrayList;
import java.util.List;

/**
 * 连锁-照片视频api 实现类
 */

public class ChainVideoImagePresent extends IPresenter<ChainVideoImageContract.View> implements ChainVideoImageContract.Presenter {

    public ChainVideoImagePresent(ChainVideoImageContract.View view, Context mContext) {
        super(view, mContext);
    }

    /**
     * 保存上传所有图片信息，由客户端调用
     * @param id
     * @param img
     * @param videoUrl
     * @param details
     */
    @Override
    public void imgInfo(String id, String img, String videoUrl, List<String> details) {
        // Arguments map by position into ChainVideoImageReq: id to businessId, img to mainImg,
        // videoUrl to propagandaVideo and details to interiorView; the list is passed as is, so a
        // null list reaches Gson unchanged.
        getApiService().imgInfo(formatJson(GsonUtils.toJson(new ChainVideoImageReq(id, img,
                videoUrl,details)))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<Integer>(mView,mContext) {
                    @Override
                    protected void onSuccess(Integer userInfo) {
                        mView.imgInfoSuccess(userInfo);
                    }
                });
    }

    /**
     * 上传视频或图片
     * @param paths
     */
    @Override
    public void uploadVideoImageFile(String paths) {
        // 文件转化为entity
        File file = new File(paths);
        // new File above throws NullPointerException on a null path; the MIME type comes from
        // MediaFileUtil.getFileType on the same path string.
        MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(paths);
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
     * 获取照片上传
     * @param paths
     */
    @Override
    public void upload(List<String> paths) {
        // A null paths list leaves this list empty and the upload request is still sent.
        List<FileUploadEntity> list = new ArrayList<>();
        if (paths != null){
            // Each path yields one entity in input order, so two paths give a two-element list
            // whose first entity has the first path's name and path.
            for (int i = 0 ; i < paths.size() ; i++){
                File file = new File(paths.get(i));
                MediaFileUtil.MediaFileType type = MediaFileUtil.getFileType(paths.get(i));
                FileUploadEntity entity = new FileUploadEntity(file.getName(),file.getPath(), type.getMimeType());
                list.add(entity);
            }
        }

        // The returned list of strings reaches uploadSuccess unchanged.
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


}
