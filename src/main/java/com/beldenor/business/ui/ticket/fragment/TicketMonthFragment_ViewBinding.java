/*
 * Connects TicketMonthFragment's annotated view fields to the views in its inflated layout, and
 * later releases them. The constructor looks up each view by id under the given root and assigns
 * it to the matching field. unbind clears the stored target and then nulls every field, so the
 * fragment holds no view references after teardown.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.beldenor.business.R;

public class TicketMonthFragment_ViewBinding implements Unbinder {
  private TicketMonthFragment target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType finds each view by id under source and
   * casts it to the field's type. If an id is missing or has the wrong type, it throws an
   * exception that names the field, so the layout must contain all ten ids.
   */
  @UiThread
  public TicketMonthFragment_ViewBinding(TicketMonthFragment target, View source) {
    this.target = target;

    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvJq = Utils.findRequiredViewAsType(source, R.id.tv_jq, "field 'tvJq'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mulChart = Utils.findRequiredViewAsType(source, R.id.mul_chart, "field 'mulChart'", CombinedChart.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMonthFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call is caught by the check
    // above.
    this.target = null;

    target.tvAllMoney = null;
    target.tvZfb = null;
    target.tvWx = null;
    target.tvJq = null;
    target.tvNumber = null;
    target.tvPeople = null;
    target.tvPrice = null;
    target.recyclerView = null;
    target.mulChart = null;
    target.combinedChart = null;
  }
}
