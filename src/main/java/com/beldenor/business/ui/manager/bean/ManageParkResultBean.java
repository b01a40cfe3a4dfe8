/*
 * Wraps car parks of type MangeParkBean under list; the list is stored and returned as given and
 * may be null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 停车场列表
 */
public class ManageParkResultBean {

    private List<MangeParkBean> list;

    public List<MangeParkBean> getList() {
        return list;
    }

    public void setList(List<MangeParkBean> list) {
        this.list = list;
    }
}
