/*
 * Connects TicketManageTicketActivity's annotated fields to views found by id. Taps on the back
 * icon and the confirm text go to onViewClicked. unbind clears the eleven fields and both
 * listeners, and may run only once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketManageTicketActivity_ViewBinding implements Unbinder {
  private TicketManageTicketActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvSure;

  public TicketManageTicketActivity_ViewBinding(TicketManageTicketActivity target) {
    // Searches the activity window's decor view, so the ids must exist somewhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public TicketManageTicketActivity_ViewBinding(final TicketManageTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is both a bound field and a click source, so it is found untyped first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap on confirm finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", EditText.class);
    // The layout's iv_switch must be a Switch, otherwise this lookup throws.
    target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", Switch.class);
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edt_new, "field 'edtNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // ivView is typed as View, so no cast check is made and any view type with this id is
    // accepted.
    target.ivView = Utils.findRequiredView(source, R.id.iv_view, "field 'ivView'");
    target.relNew = Utils.findRequiredViewAsType(source, R.id.rel_new, "field 'relNew'", RelativeLayout.class);
    target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketManageTicketActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtOld = null;
    target.ivSwitch = null;
    target.edtNew = null;
    target.tvSure = null;
    target.tvBack = null;
    target.ivView = null;
    target.relNew = null;
    target.tvDy = null;
    target.tvZj = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // click handlers.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
