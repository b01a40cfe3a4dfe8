/*
 * Wraps list or violation type options in list, using the same name and value pair type as the
 * fault options.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 名单/违规类型
 */
public class ChooseViolateTypeBean {

    private List<MalfunctionTypeBean> list;

    public List<MalfunctionTypeBean> getList() {
        return list;
    }

    public void setList(List<MalfunctionTypeBean> list) {
        this.list = list;
    }
}
