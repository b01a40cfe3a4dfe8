/*
 * Holds the download location of an exported entry and exit record file as a plain string.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 导出的进出场记录
 */
public class ExportCarBean {

    /**
     * 文件下载地址
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
