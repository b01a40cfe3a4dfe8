/*
 * Pairs two earnings totals with the list of ExtensionBean entries named after the pending total.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class ExtensionEntity implements Serializable {

    /**
     * 待获取金额
     */
    private int onTheWay;
    /**
     * 已获取金额
     */
    private int toEarn;

    private List<ExtensionBean> onTheWayList;

    /**
     * onTheWay and toEarn are ints, so they hold whole numbers only and cannot store an amount
     * such as 12.5. Nothing here sums onTheWayList into onTheWay.
     */
    public int getOnTheWay() {
        return onTheWay;
    }

    public void setOnTheWay(int onTheWay) {
        this.onTheWay = onTheWay;
    }

    public int getToEarn() {
        return toEarn;
    }

    public void setToEarn(int toEarn) {
        this.toEarn = toEarn;
    }

    public List<ExtensionBean> getOnTheWayList() {
        return onTheWayList;
    }

    public void setOnTheWayList(List<ExtensionBean> onTheWayList) {
        this.onTheWayList = onTheWayList;
    }
}
