/*
 * Wraps parking spaces under list; the list is stored and returned as given and may be null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 车位列表
 */
public class ManageLockResultBean {

    private List<ManageLockBean> list;

    public List<ManageLockBean> getList() {
        return list;
    }

    public void setList(List<ManageLockBean> list) {
        this.list = list;
    }
}
