/*
 * Serializable page of received-coupon records, holding the total page count and the
 * ReceiptTicketBean entries for this page.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptTicketEneity implements Serializable {

    /**
     * 总页数
     */
    private int pages;
    /**
     * 收券列表
     */
    private List<ReceiptTicketBean> list;

    /**
     * The page count is stored as given, and nothing here relates it to the list size.
     */
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ReceiptTicketBean> getList() {
        return list;
    }

    public void setList(List<ReceiptTicketBean> list) {
        this.list = list;
    }
}
