/*
 * Connects a ShareDialog's four buttons (tvWx, tvWxCircle, tvDing, tvDown) to its onViewClicked
 * without storing any view on the dialog. unbind may run once, and it only has to detach the four
 * listeners.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * Held only so unbind can remove their listeners.
     */
    private View tvWxView;
    private View tvWxCircleView;
    private View tvDingView;
    private View tvDownView;

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id, naming the method that needed
        // it.
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
        tvWxView = view;
        // The anonymous listener captures target and forwards the clicked view, whose id
        // onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_circle, "method 'onViewClicked'");
        tvWxCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ding, "method 'onViewClicked'");
        tvDingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClicked'");
        tvDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target makes a second call fail here. No dialog fields need clearing because
        // none were assigned.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Detaching releases the dialog that each listener holds.
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvWxCircleView.setOnClickListener(null);
        tvWxCircleView = null;
        tvDingView.setOnClickListener(null);
        tvDingView = null;
        tvDownView.setOnClickListener(null);
        tvDownView = null;
    }
}
