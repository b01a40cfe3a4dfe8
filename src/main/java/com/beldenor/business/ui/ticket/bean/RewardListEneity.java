/*
 * Serializable wrapper for a reward list; unlike the other list wrappers here, it carries no page
 * count.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class RewardListEneity implements Serializable {

    /**
     * 补贴/奖励列表
     */
    private List<RewardListBean> list;

    public List<RewardListBean> getList() {
        return list;
    }

    public void setList(List<RewardListBean> list) {
        this.list = list;
    }
}
