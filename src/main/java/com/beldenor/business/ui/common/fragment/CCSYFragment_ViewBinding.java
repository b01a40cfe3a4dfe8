/*
 * Connects CCSYFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields and attaches the click listeners; unbind undoes this. A
 * required lookup throws when the layout lacks that id, so the layout ids and these calls must
 * stay in step.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.beldenor.business.R;

public class CCSYFragment_ViewBinding implements Unbinder {
  private CCSYFragment target;

  private View viewIvFenchengDesc;

  private View viewLlRouting;

  /**
   * source is the root view searched for every id, and target receives the found views and the
   * click callbacks.
   */
  public CCSYFragment_ViewBinding(final CCSYFragment target, View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'chart'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fencheng_desc, "field 'ivFenchengDesc', method 'onViewClicked', and method 'onViewClicked'");
    target.ivFenchengDesc = Utils.castView(view, R.id.iv_fencheng_desc, "field 'ivFenchengDesc'", ImageView.class);
    viewIvFenchengDesc = view;
    // The debouncing listener ignores a click that comes too soon after the previous one. Each
    // accepted click runs the no-argument handler first, then the view-taking one, which does the
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
target.onViewClicked(p0);
      }
    });
    target.tvWuyeEarn = Utils.findRequiredViewAsType(source, R.id.tv_wuye_earn, "field 'tvWuyeEarn'", TextView.class);
    target.tvWuyeTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_wuye_total_earn, "field 'tvWuyeTotalEarn'", TextView.class);
    target.tvKuaiguiEarn = Utils.findRequiredViewAsType(source, R.id.tv_kuaigui_earn, "field 'tvKuaiguiEarn'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvKuaiguiTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_kuaigui_total_earn, "field 'tvKuaiguiTotalEarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_routing, "field 'llRouting' and method 'onViewClicked'");
    target.llRouting = Utils.castView(view, R.id.ll_routing, "field 'llRouting'", LinearLayout.class);
    viewLlRouting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can succeed only once: the target reference is cleared first, so a second call throws. Fields
   * are set to null and listeners removed so the views stop referencing the fragment.
   */
  @Override
  public void unbind() {
    CCSYFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.recyclerView = null;
    target.ivFenchengDesc = null;
    target.tvWuyeEarn = null;
    target.tvWuyeTotalEarn = null;
    target.tvKuaiguiEarn = null;
    target.ivIcon = null;
    target.tvKuaiguiTotalEarn = null;
    target.llRouting = null;

    viewIvFenchengDesc.setOnClickListener(null);
    viewIvFenchengDesc = null;
    viewLlRouting.setOnClickListener(null);
    viewLlRouting = null;
  }
}
