/*
 * Serializable first-level category holding its name and the list of its second-level
 * SecondCategoryBean entries.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {

    /**
     * 一级分类名称
     */
    private String firstName;
    /**
     * 二级分类
     */
    private List<SecondCategoryBean> list;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns the stored list itself, which is null if never set, so callers must check before
     * iterating.
     */
    public List<SecondCategoryBean> getList() {
        return list;
    }

    public void setList(List<SecondCategoryBean> list) {
        this.list = list;
    }
}
