/*
 * A name and value pair used as an option for fault, list and violation types; it is Serializable,
 * so a chosen option can go through Java serialization.
 */
package com.beldenor.business.ui.manager.bean;

import java.io.Serializable;

/**
 * 类型（字典项）
 */
public class MalfunctionTypeBean implements Serializable {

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
