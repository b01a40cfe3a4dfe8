/*
 * Connects a ReceiptTicketDialog to its inflated layout. The constructor finds nine views by id
 * and stores them in the dialog's fields. It routes clicks on six of them (ivClose, llAll, llQtsj,
 * llBdsj, tvReset, tvSure) to the dialog's one onViewClicked, which tells them apart by the
 * clicked view. Those six views are also kept here so unbind can detach their listeners. unbind
 * may run only once, and afterwards the dialog's view fields are null.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ReceiptTicketDialog_ViewBinding implements Unbinder {
    private ReceiptTicketDialog target;

    /**
     * Kept as plain View references apart from the dialog's typed fields, so unbind can still
     * reach them after it has nulled those fields.
     */
    private View ivCloseView;
    private View llAllView;
    private View llQtsjView;
    private View llBdsjView;
    private View tvResetView;
    private View tvSureView;

    public ReceiptTicketDialog_ViewBinding(final ReceiptTicketDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the quoted field and method, if
        // the layout has no view with this id. castView throws likewise if the view is not an
        // ImageView, so a wrong layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The listener captures the final target and passes the clicked view on. The debouncing
        // base class drops a further click that arrives before its queued re-enable runs on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivAll, ivQtsj and ivBdsj get no listener, so they have no View field here and unbind
        // only nulls them.
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
        target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivQtsj = Utils.findRequiredViewAsType(source, R.id.iv_qtsj, "field 'ivQtsj'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_qtsj, "field 'llQtsj' and method 'onViewClicked'");
        target.llQtsj = Utils.castView(view, R.id.ll_qtsj, "field 'llQtsj'", LinearLayout.class);
        llQtsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBdsj = Utils.findRequiredViewAsType(source, R.id.iv_bdsj, "field 'ivBdsj'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bdsj, "field 'llBdsj' and method 'onViewClicked'");
        target.llBdsj = Utils.castView(view, R.id.ll_bdsj, "field 'llBdsj'", LinearLayout.class);
        llBdsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared first, so a second unbind hits the exception
        // below.
        ReceiptTicketDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivAll = null;
        target.llAll = null;
        target.ivQtsj = null;
        target.llQtsj = null;
        target.ivBdsj = null;
        target.llBdsj = null;
        target.tvReset = null;
        target.tvSure = null;

        // Each anonymous listener holds the dialog, so detaching them stops these views from
        // keeping it reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;
        llQtsjView.setOnClickListener(null);
        llQtsjView = null;
        llBdsjView.setOnClickListener(null);
        llBdsjView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
