/*
 * Holds the path string that a file upload returns. setPath stores it as given, with no checks.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 上传后的文件
 */
public class UploadFileBean {

    /**
     * 文件地址
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
