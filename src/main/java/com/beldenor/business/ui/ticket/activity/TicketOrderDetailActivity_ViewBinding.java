/*
 * Connects TicketOrderDetailActivity to its layout. The constructor looks up each view by id under
 * the given root, stores it in the matching activity field, and wires the back and copy views to
 * onViewClicked. unbind reverses this by clearing the fields and both click listeners, and it may
 * be called only once per binding.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the binding as cleared.
     */
    private TicketOrderDetailActivity target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View ivBackView;
    private View tvCopyView;

    public TicketOrderDetailActivity_ViewBinding(TicketOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public TicketOrderDetailActivity_ViewBinding(final TicketOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is missing. A layout without one of these ids therefore fails at bind time rather than
        // later with a NullPointerException.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a second click that arrives before its pending reset runs,
        // so a quick double tap on back or copy reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each lookup also checks the view's class and throws when the layout holds a different
        // view type under that id.
        target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvXfje = Utils.findRequiredViewAsType(source, R.id.tv_xfje, "field 'tvXfje'", TextView.class);
        target.tvYqje = Utils.findRequiredViewAsType(source, R.id.tv_yqje, "field 'tvYqje'", TextView.class);
        target.tvFfjq = Utils.findRequiredViewAsType(source, R.id.tv_ffjq, "field 'tvFfjq'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
        target.tvXxq = Utils.findRequiredViewAsType(source, R.id.tv_xxq, "field 'tvXxq'", TextView.class);
        target.tvMealdk = Utils.findRequiredViewAsType(source, R.id.tv_meal_dk, "field 'tvMealdk'", TextView.class);
        target.tvDjqname = Utils.findRequiredViewAsType(source, R.id.tv_djq_name, "field 'tvDjqname'", TextView.class);
        target.tvDjqdk = Utils.findRequiredViewAsType(source, R.id.tv_djq_dk, "field 'tvDjqdk'", TextView.class);
        target.tvDjqsf = Utils.findRequiredViewAsType(source, R.id.tv_djq_sf, "field 'tvDjqsf'", TextView.class);
        target.relXfq = Utils.findRequiredViewAsType(source, R.id.rel_xfq, "field 'relXfq'", RelativeLayout.class);
        target.relMeal = Utils.findRequiredViewAsType(source, R.id.rel_meal, "field 'relMeal'", RelativeLayout.class);
        target.relDjq = Utils.findRequiredViewAsType(source, R.id.rel_djq, "field 'relDjq'", RelativeLayout.class);
        target.relDjqsf = Utils.findRequiredViewAsType(source, R.id.rel_djq_sf, "field 'relDjqsf'", RelativeLayout.class);
        target.relXfje = Utils.findRequiredViewAsType(source, R.id.rel_xfje, "field 'relXfje'", RelativeLayout.class);
        target.relPay = Utils.findRequiredViewAsType(source, R.id.rel_pay, "field 'relPay'", RelativeLayout.class);
        target.tvXfqName = Utils.findRequiredViewAsType(source, R.id.tv_xfq_name, "field 'tvXfqName'", TextView.class);
        target.llDjq = Utils.findRequiredViewAsType(source, R.id.ll_djq, "field 'llDjq'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TicketOrderDetailActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, and the local copy keeps the activity reachable for the rest
        // of this method.
        this.target = null;

        target.ivBack = null;
        target.tvSerach = null;
        target.tvTotal = null;
        target.tvXfje = null;
        target.tvYqje = null;
        target.tvFfjq = null;
        target.tvTime = null;
        target.tvOrderNum = null;
        target.tvCopy = null;
        target.tvPayStyle = null;
        target.tvUsername = null;
        target.tvPhone = null;
        target.tvDetails = null;
        target.tvZb = null;
        target.tvXxq = null;
        target.tvMealdk = null;
        target.tvDjqname = null;
        target.tvDjqdk = null;
        target.tvDjqsf = null;
        target.relXfq = null;
        target.relMeal = null;
        target.relDjq = null;
        target.relDjqsf = null;
        target.relXfje = null;
        target.relPay = null;
        target.tvXfqName = null;
        target.llDjq = null;

        // Removing the listeners stops the views from holding the anonymous listener objects,
        // which reference the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
