/*
 * Describes a local file waiting to be uploaded. All three values are fixed by the constructor and
 * there are no setters, so a different file needs a new instance. Nulls are accepted as given.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 待上传的本地文件
 */
public class FileUploadEntity {

    /**
     * 文件名
     */
    private String fileName;
    /**
     * 本地路径
     */
    private String filePath;
    /**
     * 文件类型，如image/jpeg
     */
    private String mimeType;

    public FileUploadEntity(String fileName, String filePath, String mimeType) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
