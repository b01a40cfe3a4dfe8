/*
 * Request body for a maintenance report: a parkCode, a dicValue, free-text content and a list of
 * UploadFileBean images, all Gson-exposed.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;
import com.beldenor.business.ui.manager.bean.UploadFileBean;

import java.util.List;

public class MaintenanceReportReq extends BaseReq{

    @Expose String parkCode;
    @Expose String dicValue;
    @Expose String content;
    @Expose List<UploadFileBean> imgList;

    /**
     * The image list is kept by reference, so later changes to the caller's list show up when this
     * object is serialised.
     */
    public MaintenanceReportReq(String parkCode, String dicValue, String content, List<UploadFileBean> imgList) {
        this.parkCode = parkCode;
        this.dicValue = dicValue;
        this.content = content;
        this.imgList = imgList;
    }
}
