/*
 * Groups a car park's opening periods with its peak-time text; highTime is a single string kept
 * alongside the list, and both are stored as given.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 开放时段列表
 */
public class MangeTimeResultBean {

    /**
     * 高峰时段
     */
    private String highTime;
    private List<MangeTimeBean> list;

    public String getHighTime() {
        return highTime;
    }

    public void setHighTime(String highTime) {
        this.highTime = highTime;
    }

    public List<MangeTimeBean> getList() {
        return list;
    }

    public void setList(List<MangeTimeBean> list) {
        this.list = list;
    }
}
