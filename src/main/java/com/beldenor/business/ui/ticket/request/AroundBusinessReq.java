/*
 * Holds the request body for the nearby business query: longitude, latitude and search distance.
 * All three are marked @Expose for Gson.
 */
package com.beldenor.business.ui.ticket.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class AroundBusinessReq extends BaseReq {
    @Expose
    String lgt;
    @Expose
    String lat;
    @Expose
    long distance;

    /**
     * Longitude comes first here, which is the reverse of the presenter method's parameter order.
     */
    public AroundBusinessReq(String lgt, String lat, long distance) {
        this.lgt = lgt;
        this.lat = lat;
        this.distance = distance;
    }
}
