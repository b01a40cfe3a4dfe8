/*
 * Wraps maintenance work orders under list; the list is stored and returned as given and may be
 * null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 维保工单列表
 */
public class MaintenanceRecordResultBean {

    private List<MaintenanceRecordBean> list;

    public List<MaintenanceRecordBean> getList() {
        return list;
    }

    public void setList(List<MaintenanceRecordBean> list) {
        this.list = list;
    }
}
