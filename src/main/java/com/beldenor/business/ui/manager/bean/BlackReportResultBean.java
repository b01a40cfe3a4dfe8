/*
 * Wraps blacklist or whitelist entries under list; the list is stored and returned as given and
 * may be null.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 黑名单/白名单列表
 */
public class BlackReportResultBean {

    private List<BlackReportBean> list;

    public List<BlackReportBean> getList() {
        return list;
    }

    public void setList(List<BlackReportBean> list) {
        this.list = list;
    }
}
