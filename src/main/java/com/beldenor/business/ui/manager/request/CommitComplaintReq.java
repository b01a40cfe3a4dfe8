/*
 * Request body for submitting a complaint. It carries the list of already uploaded files, an
 * integer object type, the text, the contact name and phone, and a dictionary value, all set by
 * the constructor.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public class CommitComplaintReq extends BaseReq {
    /**
     * The list is stored by reference, so changes the caller makes later show up when Gson
     * serializes it.
     */
    @Expose
    List<UploadFileBean> imgList;
    @Expose
    int objType;
    @Expose
    String content;
    @Expose
    String username;
    @Expose
    String phone;
    @Expose
    String dicValue;

    public CommitComplaintReq(List<UploadFileBean> imgList, int objType, String content, String username, String phone, String dicValue) {
        this.imgList = imgList;
        this.objType = objType;
        this.content = content;
        this.username = username;
        this.phone = phone;
        this.dicValue = dicValue;
    }
}
