/*
 * Wraps a list of QueryCarBean entry/exit records as one result object. The list reference is
 * stored as given.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 进出场记录列表
 */
public class QueryCarResultBean {

    private List<QueryCarBean> list;

    public List<QueryCarBean> getList() {
        return list;
    }

    public void setList(List<QueryCarBean> list) {
        this.list = list;
    }
}
