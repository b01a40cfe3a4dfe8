/*
 * Serializable media entry pairing an address with an item type; TYPE_IMAGE and TYPE_VIDEO give
 * the two defined values.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 图片/视频条目
 */
public class ImgEntity implements Serializable {

    /**
     * 图片
     */
    public static final int TYPE_IMAGE = 0;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 1;

    /**
     * 地址
     */
    private String url;
    /**
     * 类型；0:图片,1:视频
     */
    private int itemType;

    /**
     * The constructor takes the type as a plain int, so values other than the two constants are
     * accepted without a check.
     */
    public ImgEntity(String url, int itemType) {
        this.url = url;
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
