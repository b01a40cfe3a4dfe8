/*
 * Wires MyTicketOrderActivity's annotated views and its click handler to the layout, and undoes
 * that wiring on unbind. The constructor looks up each id under the source view, assigns the
 * activity's fields, and routes taps on the two date labels and the back icon to onViewClicked.
 * The three clickable views are kept so unbind can detach their listeners. unbind clears the
 * activity's fields and listeners, then lets the base binding release its own.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MyTicketOrderActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MyTicketOrderActivity target;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivBackView;

  public MyTicketOrderActivity_ViewBinding(MyTicketOrderActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTicketOrderActivity_ViewBinding(final MyTicketOrderActivity target, View source) {
    // The base binding runs first and binds the views the list base activity needs; this class
    // then adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description text is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, then calls onViewClicked.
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
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    target.tvSendJq = Utils.findRequiredViewAsType(source, R.id.tv_send_jq, "field 'tvSendJq'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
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
    MyTicketOrderActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvConsume = null;
    target.tvPaid = null;
    target.tvSendJq = null;
    target.tvServiceCharge = null;

    // Removing the listeners drops their references back to the activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
