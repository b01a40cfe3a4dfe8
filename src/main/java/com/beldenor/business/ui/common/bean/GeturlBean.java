/*
 * Holds a single string, indexurl, behind a plain getter and setter.
 */
package com.beldenor.business.ui.common.bean;

public class GeturlBean {
    private String indexurl;

    public String getIndexurl() {
        return indexurl;
    }

    public void setIndexurl(String indexurl) {
        this.indexurl = indexurl;
    }
}
