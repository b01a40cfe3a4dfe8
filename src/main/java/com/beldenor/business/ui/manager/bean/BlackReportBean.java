/*
 * Describes one blacklist or whitelist entry: the plate, the list type with its display name, the
 * start time and photos. It implements Serializable so it can go through Java serialization, which
 * only succeeds if the list assigned to imgArr is itself serializable.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 黑名单/白名单
 */
public class BlackReportBean implements Serializable {

    /**
     * Entry identifier, held as plain text.
     */
    private String rosId;
    /**
     * 车牌号码
     */
    private String carCode;
    /**
     * 名单类型
     */
    private String style;
    /**
     * 名单类型名称
     */
    private String styleName;
    /**
     * 生效时间（毫秒）
     */
    private long createTime;
    /**
     * 图片地址
     */
    private List<String> imgArr;

    public String getRosId() {
        return rosId;
    }

    public void setRosId(String rosId) {
        this.rosId = rosId;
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

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    /**
     * Returns milliseconds as a long, so two entries 60000 apart started one minute apart; an
     * unset value reads 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this bean.
     */
    public List<String> getImgArr() {
        return imgArr;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }
}
