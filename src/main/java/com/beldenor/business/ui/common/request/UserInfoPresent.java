/*
 * Presenter for the user's own profile. It fetches the profile, saves a nickname with a head image
 * path, and uploads local files. Each call goes to the API service on the io scheduler and
 * delivers its result to the view on the main thread. The class does not chain uploadFile and
 * editNickName, so each call stands alone.
 */
package com.beldenor.business.ui.common.request;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.http.IProgressSubscriber;
import com.beldenor.business.ui.base.improve.IPresenter;
import com.beldenor.business.ui.common.bean.UserCenterInfoBean;
import com.beldenor.business.ui.manager.bean.FileUploadEntity;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.ui.manager.request.EditNameReq;
import com.beldenor.business.utils.MediaFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoPresent extends IPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    public UserInfoPresent(UserInfoContract.View ui, Context context) {
        super(ui, context);
    }

    @Override
    public void userInfo() {
        // A bare BaseReq is sent, and no user identifier is passed here.
        getApiService().useerInfo(formatJson(GsonUtils.toJson(new BaseReq())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<UserCenterInfoBean>(mView, mContext) {
                    @Override
                    protected void onSuccess(UserCenterInfoBean userInfo) {
                        mView.userInfoSuccess(userInfo);
                    }
                });

    }

    @Override
    public void editNickName(String name,String headPath) {
        // The reply string from userSave goes to uploadHeadPathSuccess.
        getApiService().userSave(formatJson(GsonUtils.toJson(new EditNameReq(name,headPath))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<String>(mView, mContext) {
                    @Override
                    protected void onSuccess(String userInfo) {
                        mView.uploadHeadPathSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadFile(List<String> files) {
        MediaFileUtil.MediaFileType fileType;
        List<FileUploadEntity> list = new ArrayList<>();

        // A null list skips the loop, and the upload is still sent with an empty entity list.
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i));
                // The raw path goes to MediaFileUtil.getFileType. For "/sdcard/a.jpg", File gives
                // the name "a.jpg" and the path "/sdcard/a.jpg", and the returned type supplies
                // the MIME string.
                fileType = MediaFileUtil.getFileType(files.get(i));
                FileUploadEntity uploadEntity = new FileUploadEntity(file.getName(), file.getPath(), fileType.getMimeType());
                list.add(uploadEntity);
            }
        }
        // The entities go through fileToJson with a null second argument instead of formatJson.
        // The whole batch is sent in one request, which returns one UploadFileBean list.
        getApiService().uploadFile(fileToJson(list,null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new IProgressSubscriber<List<UploadFileBean>>(mView, mContext) {
                    @Override
                    protected void onSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }
                });
    }
}
