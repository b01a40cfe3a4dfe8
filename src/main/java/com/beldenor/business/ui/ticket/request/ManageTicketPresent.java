/*
 * Presenter bound to ManageTicketContract's view. Its constructor hands the view and the Android
 * context to the IPresenter base, which the other presenters here also extend.
 */
package com.beldenor.business.ui.ticket.request;

import android.content.Context;

import com.beldenor.business.ui.base.improve.IPresenter;

public class ManageTicketPresent extends IPresenter<ManageTicketContract.View>
        implements ManageTicketContract.Presenter {

    public ManageTicketPresent(ManageTicketContract.View mView, Context mContext) {
        super(mView, mContext);
    }

    @Override
    public void getJqConfig() {
    }

    @Override
    public void jqConfigInfo(String json, String file) {
    }
}
