/*
 * Request body for saving a business's image and video info: a business id, a main image, a
 * promotional video and a list of interior view entries, all exposed to Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

import java.util.List;

/**
 * 上传图片视频接口
 */

public class ChainVideoImageReq extends BaseReq {


    @Expose
    String businessId;

    @Expose
    String mainImg;

    @Expose
    String propagandaVideo;

    @Expose
    List<String> interiorView;


    public ChainVideoImageReq(String businessId, String mainImg, String propagandaVideo, List<String> interiorView) {
        this.businessId = businessId;
        this.mainImg = mainImg;
        this.propagandaVideo = propagandaVideo;
        this.interiorView = interiorView;
    }
}
