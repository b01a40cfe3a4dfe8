/*
 * Connects a ShareCouponDialog to its inflated layout. Seven views are found by id and stored in
 * the dialog's fields, and the four buttons (tvWx, tvWxCircle, tvDing, tvDown) are wired to the
 * dialog's onViewClicked. Binding must finish before the dialog's makeQr or click handling touches
 * ivCode and llTop. unbind clears those fields and listeners once and throws if called again.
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

public class ShareCouponDialog_ViewBinding implements Unbinder {
    private ShareCouponDialog target;

    /**
     * References to the four clickable views, kept so unbind can detach their listeners after the
     * dialog's fields are nulled.
     */
    private View tvWxView;
    private View tvWxCircleView;
    private View tvDingView;
    private View tvDownView;

    public ShareCouponDialog_ViewBinding(final ShareCouponDialog target, View source) {
        this.target = target;

        View view;
        // ivCode, llTop and llBottom are only looked up. findRequiredViewAsType throws
        // IllegalStateException if the id is absent or the view has another type.
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
        tvWxView = view;
        // Every button forwards to the same onViewClicked, which branches on the clicked view's
        // id. The debouncing listener suppresses a second tap that lands before the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_circle, "field 'tvWxCircle' and method 'onViewClicked'");
        target.tvWxCircle = Utils.castView(view, R.id.tv_wx_circle, "field 'tvWxCircle'", TextView.class);
        tvWxCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ding, "field 'tvDing' and method 'onViewClicked'");
        target.tvDing = Utils.castView(view, R.id.tv_ding, "field 'tvDing'", TextView.class);
        tvDingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
        target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", TextView.class);
        tvDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of running twice.
        ShareCouponDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCode = null;
        target.llTop = null;
        target.tvWx = null;
        target.tvWxCircle = null;
        target.tvDing = null;
        target.tvDown = null;
        target.llBottom = null;

        // Removing the listeners drops the references these views hold, through the anonymous
        // classes, back to the dialog.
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
