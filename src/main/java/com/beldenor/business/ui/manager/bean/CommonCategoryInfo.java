/*
 * A general dictionary entry, such as a complaint category, pairing a display name with a value;
 * both are plain strings with no checks.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 字典项（投诉类型等）
 */
public class CommonCategoryInfo {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
