/*
 * Wraps a list of MealBean entries together with one ratio string kept apart from the list. The
 * getter hands back the stored list reference, so changes made through it are shared.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class MealEneity implements Serializable {
    private String couponsRatio;
    private List<MealBean> list;

    public String getCouponsRatio() {
        return couponsRatio;
    }

    public void setCouponsRatio(String couponsRatio) {
        this.couponsRatio = couponsRatio;
    }

    public List<MealBean> getList() {
        return list;
    }

    public void setList(List<MealBean> list) {
        this.list = list;
    }
}
