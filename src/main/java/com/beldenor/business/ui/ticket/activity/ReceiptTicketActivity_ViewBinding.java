/*
 * Wires ReceiptTicketActivity's views and clicks on top of the bindings set up by
 * IBaseListActivity_ViewBinding. The constructor calls super first, then looks up each required
 * view and assigns it to the activity's field. For the start date, end date, filter icon and back
 * button, it also keeps the view in its own field and attaches a debouncing listener that forwards
 * to onViewClicked. unbind clears these fields and listeners, then calls super.unbind; a second
 * call throws because target is already null.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ReceiptTicketActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ReceiptTicketActivity target;

  private View view7f080586;

  private View view7f0804cb;

  private View view7f080203;

  private View view7f0801cd;

  public ReceiptTicketActivity_ViewBinding(ReceiptTicketActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptTicketActivity_ViewBinding(final ReceiptTicketActivity target, View source) {
    // The base bindings are created before this class's own views are looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYsq = Utils.findRequiredViewAsType(source, R.id.tv_ysq, "field 'tvYsq'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvHlZb = Utils.findRequiredViewAsType(source, R.id.tv_hl_zb, "field 'tvHlZb'", TextView.class);
    target.tvHl = Utils.findRequiredViewAsType(source, R.id.tv_hl, "field 'tvHl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shaixuan, "field 'ivShaixuan' and method 'onViewClicked'");
    target.ivShaixuan = Utils.castView(view, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    view7f080203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The activity has no field for the back button, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvYsq = null;
    target.tvOther = null;
    target.tvHlZb = null;
    target.tvHl = null;
    target.ivShaixuan = null;
    target.tvEmpty = null;

    // Each listener captures the activity, so detaching it releases that reference.
    view7f080586.setOnClickListener(null);
    view7f080586 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
    view7f080203.setOnClickListener(null);
    view7f080203 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;

    // The base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
