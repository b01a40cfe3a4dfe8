/*
 * Wraps the fault type options under repairList, each one a name and value pair; the list is kept
 * and returned as given.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 故障类型
 */
public class ChooseMalfunctionTypeBean {

    private List<MalfunctionTypeBean> repairList;

    public List<MalfunctionTypeBean> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<MalfunctionTypeBean> repairList) {
        this.repairList = repairList;
    }
}
