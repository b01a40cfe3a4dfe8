/*
 * Pairs an authorization string with a DetailsVoBean reference and passes both through unchanged.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String Authorization;
    private DetailsVoBean detailsVo;

    public String getAuthorization() {
        return Authorization;
    }

    /**
     * The parameter differs from the capitalised field only by case, so plain assignment reaches
     * the field without this.
     */
    public void setAuthorization(String authorization) {
        Authorization = authorization;
    }

    public DetailsVoBean getDetailsVo() {
        return detailsVo;
    }

    public void setDetailsVo(DetailsVoBean detailsVo) {
        this.detailsVo = detailsVo;
    }
}
