/*
 * Request body for wallet queries, with six Gson-exposed fields that are filled by one of two
 * constructors.
 */
package com.beldenor.business.ui.manager.request;

import com.google.gson.annotations.Expose;
import com.beldenor.business.bean.request.BaseReq;

public class MyWalletReq extends BaseReq {
    @Expose
    int page;
    @Expose
    String date;
    @Expose
    String startTime;
    @Expose
    String endTime;
    @Expose
    String parkName;
    @Expose
    String type;

    /**
     * Short form that sets only date and page; for example, passing page 2 leaves page at 2, date
     * set, and startTime, endTime, parkName and type null.
     */
    public MyWalletReq(String date,int page){
        super();
        this.date = date;
        this.page = page;
    }

    /**
     * Full form used by MyWalletPresent, assigning each argument to the field of the same name.
     */
    public MyWalletReq(int page, String date, String startTime,String endTime,String parkName,String type){
        super();
        this.page = page;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.parkName = parkName;
        this.type = type;
    }

}
