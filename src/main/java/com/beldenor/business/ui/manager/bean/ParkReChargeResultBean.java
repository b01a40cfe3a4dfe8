/*
 * Wraps the ParkReChargeBean recharge records returned as one result. setList keeps the given list
 * without copying it.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 充值记录列表
 */
public class ParkReChargeResultBean {

    private List<ParkReChargeBean> list;

    public List<ParkReChargeBean> getList() {
        return list;
    }

    public void setList(List<ParkReChargeBean> list) {
        this.list = list;
    }
}
