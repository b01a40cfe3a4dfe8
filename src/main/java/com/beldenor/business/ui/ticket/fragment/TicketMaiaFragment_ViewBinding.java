/*
 * Binds a TicketMaiaFragment to views found under a root view, and later clears those bindings.
 * The constructor looks up each id under source, casts it to the declared widget type and stores
 * it in the matching target field. Eight views (tv_db, ll_fq, ll_sq, tv_time, rel_order,
 * ll_all_money, iv_huodong, tv_scan) also get a debounced click listener that forwards to
 * target.onViewClicked, and this object keeps them in its own fields. unbind must run once, after
 * the constructor, to null every target field and detach those eight listeners.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;

/**
 * target is held only between construction and unbind, and a null target is what marks the
 * bindings as already cleared.
 */
public class TicketMaiaFragment_ViewBinding implements Unbinder {
  private TicketMaiaFragment target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can detach it
   * later. The field is needed because the fragment does not always have one of its own; tv_scan,
   * for instance, has none.
   */
  private View tvDbView;

  private View llFqView;

  private View llSqView;

  private View tvTimeView;

  private View relOrderView;

  private View llAllMoneyView;

  private View ivHuodongView;

  private View tvScanView;

  /**
   * source must contain every id used below. If one is missing, findRequiredView throws an
   * IllegalStateException whose message includes the quoted description. If a view is not of the
   * requested class, castView fails. So a layout change that drops or retypes an id fails here at
   * bind time instead of later.
   */
  public TicketMaiaFragment_ViewBinding(final TicketMaiaFragment target, View source) {
    this.target = target;

    View view;
    // view is reused for each clickable id: it is found once, cast into the target field,
    // remembered for unbind and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_db, "field 'tvDb' and method 'onViewClicked'");
    target.tvDb = Utils.castView(view, R.id.tv_db, "field 'tvDb'", TextView.class);
    tvDbView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set. A second tap that lands before the flag is reset is dropped instead of calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here routes to the same onViewClicked, which has to tell them apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in a single call and get no listener, so unbind only
    // has to null their fields.
    target.ivSk = Utils.findRequiredViewAsType(source, R.id.iv_sk, "field 'ivSk'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvZfbNumber = Utils.findRequiredViewAsType(source, R.id.tv_zfb_number, "field 'tvZfbNumber'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
    target.tvJq = Utils.findRequiredViewAsType(source, R.id.tv_jq, "field 'tvJq'", TextView.class);
    target.tvJqNumber = Utils.findRequiredViewAsType(source, R.id.tv_jq_number, "field 'tvJqNumber'", TextView.class);
    target.tvFq = Utils.findRequiredViewAsType(source, R.id.tv_fq, "field 'tvFq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fq, "field 'llFq' and method 'onViewClicked'");
    target.llFq = Utils.castView(view, R.id.ll_fq, "field 'llFq'", LinearLayout.class);
    llFqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sq, "field 'llSq' and method 'onViewClicked'");
    target.llSq = Utils.castView(view, R.id.ll_sq, "field 'llSq'", LinearLayout.class);
    llSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'recyclerViewOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllSq = Utils.findRequiredViewAsType(source, R.id.tv_all_sq, "field 'tvAllSq'", TextView.class);
    // The layout must place the charting library's PieChart at each chart id. Any other view class
    // there makes the cast fail during binding.
    target.chartHdsj = Utils.findRequiredViewAsType(source, R.id.chart_hdsj, "field 'chartHdsj'", PieChart.class);
    target.tvHdBl = Utils.findRequiredViewAsType(source, R.id.tv_hd_bl, "field 'tvHdBl'", TextView.class);
    target.tvSqHd = Utils.findRequiredViewAsType(source, R.id.tv_sq_hd, "field 'tvSqHd'", TextView.class);
    target.chartWfdjhl = Utils.findRequiredViewAsType(source, R.id.chart_wfdjhl, "field 'chartWfdjhl'", PieChart.class);
    target.tvBlWf = Utils.findRequiredViewAsType(source, R.id.tv_bl_wf, "field 'tvBlWf'", TextView.class);
    target.tvWfSq = Utils.findRequiredViewAsType(source, R.id.tv_wf_sq, "field 'tvWfSq'", TextView.class);
    target.tvAllFq = Utils.findRequiredViewAsType(source, R.id.tv_all_fq, "field 'tvAllFq'", TextView.class);
    target.chartHdbsjhx = Utils.findRequiredViewAsType(source, R.id.chart_hdbsjhx, "field 'chartHdbsjhx'", PieChart.class);
    target.chartHdbsjhxBl = Utils.findRequiredViewAsType(source, R.id.chart_hdbsjhx_bl, "field 'chartHdbsjhxBl'", TextView.class);
    target.chartHdbsjhxNumber = Utils.findRequiredViewAsType(source, R.id.chart_hdbsjhx_number, "field 'chartHdbsjhxNumber'", TextView.class);
    target.chartQqtsjhx = Utils.findRequiredViewAsType(source, R.id.chart_qqtsjhx, "field 'chartQqtsjhx'", PieChart.class);
    target.chartQqtsjhxBl = Utils.findRequiredViewAsType(source, R.id.chart_qqtsjhx_bl, "field 'chartQqtsjhxBl'", TextView.class);
    target.chartQqtsjhxNumber = Utils.findRequiredViewAsType(source, R.id.chart_qqtsjhx_number, "field 'chartQqtsjhxNumber'", TextView.class);
    target.chartZwhx = Utils.findRequiredViewAsType(source, R.id.chart_zwhx, "field 'chartZwhx'", PieChart.class);
    target.chartZwhxBl = Utils.findRequiredViewAsType(source, R.id.chart_zwhx_bl, "field 'chartZwhxBl'", TextView.class);
    target.chartZwhxNumber = Utils.findRequiredViewAsType(source, R.id.chart_zwhx_number, "field 'chartZwhxNumber'", TextView.class);
    // The refresh layout is bound like any display view; attaching its refresh listener is left to
    // the fragment.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onViewClicked'");
    target.relOrder = Utils.castView(view, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    relOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney' and method 'onViewClicked'");
    target.llAllMoney = Utils.castView(view, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    llAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onViewClicked'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    ivHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    // tv_scan is looked up only for its click, so no target field is set, and its view is
    // reachable only through tvScanView.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets this method clear this.target first and still reach the
    // fragment's fields below.
    TicketMaiaFragment target = this.target;
    // Calling unbind a second time throws here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is going
    // away. Fragment code that runs after unbind has to expect these fields to be null.
    target.tvDb = null;
    target.ivSk = null;
    target.tvTotal = null;
    target.tvNumber = null;
    target.tvZfb = null;
    target.tvZfbNumber = null;
    target.tvWx = null;
    target.tvWxNumber = null;
    target.tvJq = null;
    target.tvJqNumber = null;
    target.tvFq = null;
    target.llFq = null;
    target.tvSq = null;
    target.llSq = null;
    target.recyclerViewOrder = null;
    target.tvTime = null;
    target.tvAllSq = null;
    target.chartHdsj = null;
    target.tvHdBl = null;
    target.tvSqHd = null;
    target.chartWfdjhl = null;
    target.tvBlWf = null;
    target.tvWfSq = null;
    target.tvAllFq = null;
    target.chartHdbsjhx = null;
    target.chartHdbsjhxBl = null;
    target.chartHdbsjhxNumber = null;
    target.chartQqtsjhx = null;
    target.chartQqtsjhxBl = null;
    target.chartQqtsjhxNumber = null;
    target.chartZwhx = null;
    target.chartZwhxBl = null;
    target.chartZwhxNumber = null;
    target.smartRefreshLayout = null;
    target.relOrder = null;
    target.llAllMoney = null;
    target.tvEmpty = null;
    target.ivHuodong = null;
    target.llTj = null;

    // Clearing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. The stored view is then released as well.
    tvDbView.setOnClickListener(null);
    tvDbView = null;
    llFqView.setOnClickListener(null);
    llFqView = null;
    llSqView.setOnClickListener(null);
    llSqView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    relOrderView.setOnClickListener(null);
    relOrderView = null;
    llAllMoneyView.setOnClickListener(null);
    llAllMoneyView = null;
    ivHuodongView.setOnClickListener(null);
    ivHuodongView = null;
    // tv_scan is detached like the others even though it never had a target field.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
