/*
 * Wraps a single BusinessDetailsBean in the field business, which stays null until set.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class BusinessDetailsEneity implements Serializable {

    private BusinessDetailsBean business;

    public BusinessDetailsBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinessDetailsBean business) {
        this.business = business;
    }
}
