/*
 * Binds the ratio screen's switch, new-user row, two inputs and two hint labels plus its back and
 * confirm buttons, and clears them in unbind.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketFourthActivity_ViewBinding implements Unbinder {
  private TicketFourthActivity target;

  private View ivBackView;

  private View tvSureView;

  public TicketFourthActivity_ViewBinding(TicketFourthActivity target) {
    // Views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TicketFourthActivity_ViewBinding(final TicketFourthActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup fails at bind time if the id is missing or the view is of a different
    // class.
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", Switch.class);
    target.relNew = Utils.findRequiredViewAsType(source, R.id.rel_new, "field 'relNew'", RelativeLayout.class);
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", EditText.class);
    target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    // The back and confirm buttons are click targets only, so their views are kept solely to
    // remove the listeners later; both go to onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketFourthActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSwitch = null;
    target.relNew = null;
    target.edtNew = null;
    target.edtOld = null;
    target.tvDy = null;
    target.tvZj = null;

    // Listeners are cleared so the buttons no longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
