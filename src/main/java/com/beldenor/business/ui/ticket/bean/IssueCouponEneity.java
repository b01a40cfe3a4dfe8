/*
 * Serializable page of coupon issue records, holding the total page count and the IssueCouponBean
 * entries for this page.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class IssueCouponEneity implements Serializable {

    /**
     * 总页数
     */
    private int pages;
    /**
     * 发券列表
     */
    private List<IssueCouponBean> list;

    /**
     * The page count is stored as given, and nothing here relates it to the list size.
     */
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<IssueCouponBean> getList() {
        return list;
    }

    public void setList(List<IssueCouponBean> list) {
        this.list = list;
    }
}
