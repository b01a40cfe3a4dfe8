/*
 * Binds TicketQrActivity's nine view fields by id. Clicks on the back, bind-code, bind-red and
 * share views are routed to onViewClicked(View) through debouncing listeners. The four clickable
 * views are also kept here, so unbind can detach their listeners after nulling the activity's
 * fields. A second unbind is rejected.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketQrActivity_ViewBinding implements Unbinder {
  private TicketQrActivity target;

  private View ivBackView;
  private View tvBindCodeView;
  private View tvBindRedView;
  private View tvShareView;

  public TicketQrActivity_ViewBinding(TicketQrActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public TicketQrActivity_ViewBinding(final TicketQrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeat taps are suppressed before the clicked view is passed to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, name, code image and code text are display-only, so they are just looked up and
    // cast, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'tvBindCode' and method 'onViewClicked'");
    target.tvBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'tvBindCode'", TextView.class);
    tvBindCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRedCode = Utils.findRequiredViewAsType(source, R.id.iv_red_code, "field 'ivRedCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_red, "field 'tvBindRed' and method 'onViewClicked'");
    target.tvBindRed = Utils.castView(view, R.id.tv_bind_red, "field 'tvBindRed'", TextView.class);
    tvBindRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketQrActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds these views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.ivCode = null;
    target.tvCode = null;
    target.tvBindCode = null;
    target.ivRedCode = null;
    target.tvBindRed = null;
    target.tvShare = null;

    // Listeners are detached through the saved views, since the activity's fields for them were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBindCodeView.setOnClickListener(null);
    tvBindCodeView = null;
    tvBindRedView.setOnClickListener(null);
    tvBindRedView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
