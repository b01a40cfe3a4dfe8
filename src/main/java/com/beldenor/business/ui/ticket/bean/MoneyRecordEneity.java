/*
 * Serializable page of payment records, holding the total page count and the MoneyRecordBean
 * entries for this page.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class MoneyRecordEneity implements Serializable {

    /**
     * 总页数
     */
    private int pages;
    /**
     * 收款记录
     */
    private List<MoneyRecordBean> list;

    /**
     * The page count is stored as given, and nothing here relates it to the list size.
     */
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MoneyRecordBean> getList() {
        return list;
    }

    public void setList(List<MoneyRecordBean> list) {
        this.list = list;
    }
}
