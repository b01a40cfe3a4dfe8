/*
 * Binds MoneyRecordActivity's two date labels and its back button from a view tree and sends
 * clicks on all three to onViewClicked. Each listener is a DebouncingOnClickListener. Each clicked
 * view is kept in a field so that unbind can remove its listener and then clear the activity's
 * fields.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MoneyRecordActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MoneyRecordActivity target;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivBackView;

  public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target) {
    // With no root given, the activity's window decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyRecordActivity_ViewBinding(final MoneyRecordActivity target, View source) {
    // The base class binds its own views first, before this class binds the views declared by the
    // subclass.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyRecordActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity, before the view reference itself is cleared.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
