/*
 * Serializable reply after saving a chain store's licence data, carrying the store id and an int
 * flag for separate collection.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 连锁门店保存资质返回
 */
public class ChainSaveLicenseBean implements Serializable {

    /**
     * 门店id
     */
    private String businessId;
    /**
     * 是否单独收款
     */
    private int aloneCollect;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * An int flag rather than a boolean; an unset value reads 0, and no values are defined here.
     */
    public int getAloneCollect() {
        return aloneCollect;
    }

    public void setAloneCollect(int aloneCollect) {
        this.aloneCollect = aloneCollect;
    }
}
