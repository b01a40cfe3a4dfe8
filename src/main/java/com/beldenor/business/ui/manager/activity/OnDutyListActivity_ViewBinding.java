/*
 * Finds the back button, title, date label and list of OnDutyListActivity in the root view and
 * assigns them to its fields. Back button and date label both forward taps, with the tapped view,
 * to onViewClicked, which closes the screen or opens the date dialog by id. unbind nulls the
 * fields and removes both listeners; there is no parent binding to call.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class OnDutyListActivity_ViewBinding implements Unbinder {
  private OnDutyListActivity target;

  private View ivBackView;
  /**
   * Kept so unbind can remove the date label's listener after target.tvDate is nulled.
   */
  private View tvDateView;

  public OnDutyListActivity_ViewBinding(OnDutyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnDutyListActivity_ViewBinding(final OnDutyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Reuses the local view variable for a second clickable view; the first is already saved in
    // ivBackView.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnDutyListActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
