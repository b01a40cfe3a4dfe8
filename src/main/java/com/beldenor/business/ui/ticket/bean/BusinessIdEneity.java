/*
 * Holds a single int business id.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class BusinessIdEneity implements Serializable {

    /**
     * The field has no access modifier, so code in this package can read or write it without the
     * accessors.
     */
    int businessId;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }
}
