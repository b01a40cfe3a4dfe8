/*
 * Binds HomeFragment's annotated fields to views in the given source view and routes clicks on the
 * two click targets to onViewClicked. The constructor looks up each view by id, casts it and
 * assigns it; unbind clears the same fields and listeners in reverse.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListFragment_ViewBinding;

public class HomeFragment_ViewBinding extends IBaseListFragment_ViewBinding {
    private HomeFragment target;

    /**
     * These are kept only so unbind can detach the click listeners.
     */
    private View viewTotalPark;
    private View viewShaixuan;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description text becomes part of the error raised when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_total_park, "field 'tvTotalPark' and method 'onViewClicked'");
        target.tvTotalPark = Utils.castView(view, R.id.tv_total_park, "field 'tvTotalPark'", TextView.class);
        viewTotalPark = view;
        // The anonymous listener captures target, so it keeps the fragment reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
        target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        viewShaixuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        target.tvTotalParkNum = Utils.findRequiredViewAsType(source, R.id.tv_total_park_num, "field 'tvTotalParkNum'", TextView.class);
        target.tvDayEarn = Utils.findRequiredViewAsType(source, R.id.tv_day_earn, "field 'tvDayEarn'", TextView.class);
        target.tvDayParkCount = Utils.findRequiredViewAsType(source, R.id.tv_day_park_count, "field 'tvDayParkCount'", TextView.class);
        target.tvDayParkTime = Utils.findRequiredViewAsType(source, R.id.tv_day_park_time, "field 'tvDayParkTime'", TextView.class);
        target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn, "field 'tvTotalEarn'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws instead of clearing already-null bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalPark = null;
        target.tabLayout = null;
        target.tvShaixuan = null;
        target.tvParkName = null;
        target.tvTotalParkNum = null;
        target.tvDayEarn = null;
        target.tvDayParkCount = null;
        target.tvDayParkTime = null;
        target.tvTotalEarn = null;

        // Removing the listeners drops their hold on the fragment. This must happen before the
        // view references are cleared.
        viewTotalPark.setOnClickListener(null);
        viewTotalPark = null;
        viewShaixuan.setOnClickListener(null);
        viewShaixuan = null;

        // The base class clears its own bindings last, after this class's fields.
        super.unbind();
    }
}
