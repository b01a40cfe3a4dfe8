/*
 * Holds a store's main image, its interior images, a promotional video and an edit-mode flag;
 * accessors store and return values unchanged.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class ImgInfoBean implements Serializable {

    /**
     * 门店主图
     */
    private String mainImg;

    /**
     * 门店内景
     */
    private List<String> interiorView;

    /**
     * 宣传视频
     */
    private String propagandaVideo;

    /**
     * 是否是编辑
     */
    private boolean editStatus;

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public List<String> getInteriorView() {
        return interiorView;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getInteriorView. Java serialization also needs the list object and its elements to be
     * serializable.
     */
    public void setInteriorView(List<String> interiorView) {
        this.interiorView = interiorView;
    }

    public String getPropagandaVideo() {
        return propagandaVideo;
    }

    public void setPropagandaVideo(String propagandaVideo) {
        this.propagandaVideo = propagandaVideo;
    }

    /**
     * editStatus defaults to false when never set.
     */
    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }
}
