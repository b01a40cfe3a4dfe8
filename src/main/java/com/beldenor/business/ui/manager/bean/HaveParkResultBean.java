/*
 * Wraps the car parks that have deductions as a list of TotalParkBean from the common package; the
 * list is stored and returned as given.
 */
package com.beldenor.business.ui.manager.bean;

import com.beldenor.business.ui.common.bean.TotalParkBean;

import java.util.List;

/**
 * 有扣款的停车场
 */
public class HaveParkResultBean {

    private List<TotalParkBean> list;

    public List<TotalParkBean> getList() {
        return list;
    }

    public void setList(List<TotalParkBean> list) {
        this.list = list;
    }
}
