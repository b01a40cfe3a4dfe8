/*
 * Holds the latest version number and the download address of its installer, both as Strings that
 * stay null until set.
 */
package com.beldenor.business.ui.common.bean;

/**
 * 最新版本信息
 */
public class CheckVersionBean {

    /**
     * 最新版本号
     */
    private String version;
    /**
     * 安装包下载地址
     */
    private String versionUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
