/*
 * Wraps a list of YeZhuBean records in one result object; getList yields null until setList runs.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

public class YeZhuResultBean {

    private List<YeZhuBean> list;

    public List<YeZhuBean> getList() {
        return list;
    }

    public void setList(List<YeZhuBean> list) {
        this.list = list;
    }
}
