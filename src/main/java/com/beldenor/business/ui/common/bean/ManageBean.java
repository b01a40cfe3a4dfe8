/*
 * Describes one entry point on the management page: a display name and an id string identifying
 * the entry.
 */
package com.beldenor.business.ui.common.bean;

/**
 * 管理页功能入口
 */
public class ManageBean {

    /**
     * 名称
     */
    private String name;
    /**
     * 入口编号
     */
    private String id;

    /**
     * Sets both values at once; each can still be changed later through its setter.
     */
    public ManageBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
