/*
 * Contract for the photo and video screen. The presenter saves image and video info for a business
 * id and uploads single or multiple local files. Each presenter call has a matching success
 * callback on the view: imgInfoSuccess, uploadVideoImageFileSuccess and uploadSuccess.
 */
package com.beldenor.business.ui.ticket.request;

import com.beldenor.business.ui.base.improve.IBasePresenter;
import com.beldenor.business.ui.base.improve.IBaseView;

import java.util.List;

/**
 * 连锁-照片视频api 定义
 */

public interface ChainVideoImageContract {

    interface Presenter extends IBasePresenter {

        /**
         * 保存上传所有图片信息，由客户端调用
         * @param businessId
         * @param mainImg
         * @param propagandaVideo
         * @param photoAlbum
         */
        void imgInfo(String businessId, String mainImg, String propagandaVideo, List<String> photoAlbum);

        void uploadVideoImageFile(String path);

        void upload(List<String> paths);
    }

    interface View extends IBaseView<ChainVideoImageContract.Presenter>{
        /**
         * 保存上传所有图片信息，由客户端调用
         * @param data
         */
        void imgInfoSuccess(Integer data);

        void uploadVideoImageFileSuccess(String result);

        void uploadSuccess(List<String> result);

    }
}
