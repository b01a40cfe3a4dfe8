/*
 * Wires TicketThirdActivity's views: each bound field is looked up by id in the source view and
 * cast to its declared type, and the three back and confirm controls get click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and listeners, and it can
 * run only once per binding.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketThirdActivity_ViewBinding implements Unbinder {
  private TicketThirdActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View viewIvBack;

  private View viewTvSure;

  private View viewTvBack;

  public TicketThirdActivity_ViewBinding(TicketThirdActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TicketThirdActivity_ViewBinding(final TicketThirdActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the id is missing from the layout;
    // castView does the same for a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a further click that arrives before the next main-thread
    // frame, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtAcount = Utils.findRequiredViewAsType(source, R.id.edt_acount, "field 'edtAcount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtZfbName = Utils.findRequiredViewAsType(source, R.id.edt_zfb_name, "field 'edtZfbName'", EditText.class);
  }

  @Override
  public void unbind() {
    TicketThirdActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtAcount = null;
    target.tvSure = null;
    target.tvBack = null;
    target.edtZfbName = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
