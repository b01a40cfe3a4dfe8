/*
 * Serializable holder for one file string; unlike the other request classes here it does not
 * extend BaseReq.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UploadFileReq implements Serializable {

    public UploadFileReq(String file) {
        this.file = file;

    }
    @Expose
    private String file;
}
