/*
 * Wraps a list of car parks under the single property list; the list is stored and returned as
 * given and may be null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 停车场列表
 */
public class AllParkResultBean {

    private List<AllParkBean> list;

    public List<AllParkBean> getList() {
        return list;
    }

    public void setList(List<AllParkBean> list) {
        this.list = list;
    }
}
