/*
 * Binds TicketPassWordActivity's back icon, two input fields and submit label to its fields, and
 * routes both clickable views to onViewClicked. unbind clears them and may run only once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketPassWordActivity_ViewBinding implements Unbinder {
    private TicketPassWordActivity target;

    private View ivBackView;
    private View tvTxView;

    public TicketPassWordActivity_ViewBinding(TicketPassWordActivity target) {
        // The decor view is the root searched for all four ids, and a missing id throws at bind
        // time.
        this(target, target.getWindow().getDecorView());
    }

    public TicketPassWordActivity_ViewBinding(final TicketPassWordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edtFirst = Utils.findRequiredViewAsType(source, R.id.edt_first, "field 'edtFirst'", EditText.class);
        target.edtSecond = Utils.findRequiredViewAsType(source, R.id.edt_second, "field 'edtSecond'", EditText.class);
        // Setting a click listener also makes tvTx clickable, so it accepts taps before
        // afterTextChanged first runs.
        view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
        tvTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TicketPassWordActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.edtFirst = null;
        target.edtSecond = null;
        target.tvTx = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTxView.setOnClickListener(null);
        tvTxView = null;
    }
}
