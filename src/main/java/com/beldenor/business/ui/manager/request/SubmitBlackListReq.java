/*
 * Gson request body for a blacklist submission: a list of image strings plus type, car code, style
 * and term time.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

import java.util.List;

public class SubmitBlackListReq extends BaseReq {
    @Expose
    List<String> imgArr;
    @Expose
    String type;
    @Expose
    String carCode;
    @Expose
    String style;
    @Expose
    String termTime;


    public SubmitBlackListReq(List<String> imgArr, String type, String carCode, String style, String termTime) {
        // The caller's list is stored by reference, so any change made to it before serialization
        // shows up in the request.
        this.imgArr = imgArr;
        this.type = type;
        this.carCode = carCode;
        this.style = style;
        this.termTime = termTime;
    }
}
