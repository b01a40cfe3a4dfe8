/*
 * Serializable holder for a single verification status code.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class AuthenticaAccountEneity implements Serializable {

    /**
     * 认证状态；0:认证通过,其他:审核中
     */
    private int status;

    /**
     * An unset status reads 0, which the field note treats as passed.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
