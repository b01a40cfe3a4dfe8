/*
 * Request body for editing a blacklist entry. It holds a rosId, a list of image strings, a type, a
 * car code, a style and a term time. The constructor fills all six fields, and plain getters and
 * setters let a caller read or change any of them before Gson serializes the object.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

import java.util.List;

public class EditBlackListReq extends BaseReq {
    /**
     * The arguments are assigned in declaration order, so swapping two String arguments, such as
     * type and style, would compile but send wrong values.
     */
    public EditBlackListReq(String rosId, List<String> imgArr, String type, String carCode, String style, String termTime) {

        this.rosId = rosId;
        this.imgArr = imgArr;
        this.type = type;
        this.carCode = carCode;
        this.style = style;
        this.termTime = termTime;
    }

    @Expose
    String rosId;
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

    public String getRosId() {
        return rosId;
    }

    public void setRosId(String rosId) {
        this.rosId = rosId;
    }

    /**
     * The stored list itself is returned, not a copy, so changes made through it affect what gets
     * serialized.
     */
    public List<String> getImgArr() {
        return imgArr;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTermTime() {
        return termTime;
    }

    public void setTermTime(String termTime) {
        this.termTime = termTime;
    }
}
