/*
 * Dictionary entry for free-car types that pairs a display label with its value; both are strings,
 * so a numeric code has to be compared as text.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 免费类型（字典项）
 */
public class FreeTypeBean {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
