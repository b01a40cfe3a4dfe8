/*
 * Holds one page of order results: the total page count plus the orders on this page.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class TicketOrderEntity implements Serializable {

    /**
     * 总页数
     */
    private int pages;
    /**
     * 订单列表
     */
    private List<TicketOrderBean> list;

    /**
     * A pages value of zero is the int default, and it stays zero if setPages is never called.
     */
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the same list reference that was set, or null if none was set.
     */
    public List<TicketOrderBean> getList() {
        return list;
    }

    public void setList(List<TicketOrderBean> list) {
        this.list = list;
    }
}
