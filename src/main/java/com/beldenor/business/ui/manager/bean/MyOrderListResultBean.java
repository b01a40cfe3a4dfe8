/*
 * Wraps a list of OrderListBean order rows as one result object. setList stores the list reference
 * it is given, without copying it.
 */
package com.beldenor.business.ui.manager.bean;

import java.util.List;

/**
 * 订单明细
 */
public class MyOrderListResultBean {

    private List<OrderListBean> list;

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }
}
