/*
 * Wires TicketWalletActivity's views: seventeen fields are looked up by id in the source view and
 * cast to their declared types, and eight controls get click listeners that forward to
 * onViewClicked. Two of those controls, rel_btjl and ll_btjl, receive only a listener and no
 * field. unbind clears every field and then detaches every listener through stored view
 * references, since two click controls have no field and the fields are nulled first.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketWalletActivity_ViewBinding implements Unbinder {
  private TicketWalletActivity target;

  /**
   * One reference per click control, held only so unbind can remove its listener.
   */
  private View viewIvBack;

  private View viewRelTx;

  private View viewRelOrder;

  private View viewRelTg;

  private View viewRelWx;

  private View viewRelZfb;

  /**
   * rel_btjl and ll_btjl have no field on the activity, so these are the only references to them.
   */
  private View viewRelBtjl;

  private View viewLlBtjl;

  public TicketWalletActivity_ViewBinding(TicketWalletActivity target) {
    // Looks ids up under the window decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TicketWalletActivity_ViewBinding(final TicketWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent;
    // castView throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a further click before the next main-thread frame, so one
    // tap starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_tx, "field 'relTx' and method 'onViewClicked'");
    target.relTx = Utils.castView(view, R.id.rel_tx, "field 'relTx'", RelativeLayout.class);
    viewRelTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onViewClicked'");
    target.relOrder = Utils.castView(view, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    viewRelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_tg, "field 'relTg' and method 'onViewClicked'");
    target.relTg = Utils.castView(view, R.id.rel_tg, "field 'relTg'", RelativeLayout.class);
    viewRelTg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvYtx = Utils.findRequiredViewAsType(source, R.id.tv_ytx, "field 'tvYtx'", TextView.class);
    target.tvYysr = Utils.findRequiredViewAsType(source, R.id.tv_yysr, "field 'tvYysr'", TextView.class);
    target.tvTgsr = Utils.findRequiredViewAsType(source, R.id.tv_tgsr, "field 'tvTgsr'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvBtjl = Utils.findRequiredViewAsType(source, R.id.tv_btjl, "field 'tvBtjl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_wx, "field 'relWx' and method 'onViewClicked'");
    target.relWx = Utils.castView(view, R.id.rel_wx, "field 'relWx'", RelativeLayout.class);
    viewRelWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYs = Utils.findRequiredViewAsType(source, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    // viewOne and viewTwo are typed as plain View, so no cast is needed.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.rel_zfb, "field 'relZfb' and method 'onViewClicked'");
    target.relZfb = Utils.castView(view, R.id.rel_zfb, "field 'relZfb'", RelativeLayout.class);
    viewRelZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Described by method only, because the activity keeps no field for this control.
    view = Utils.findRequiredView(source, R.id.rel_btjl, "method 'onViewClicked'");
    viewRelBtjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_btjl is bound the same way; its clicks reach onViewClicked with that id.
    view = Utils.findRequiredView(source, R.id.ll_btjl, "method 'onViewClicked'");
    viewLlBtjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketWalletActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.relTx = null;
    target.relOrder = null;
    target.relTg = null;
    target.tvAll = null;
    target.tvYue = null;
    target.tvYtx = null;
    target.tvYysr = null;
    target.tvTgsr = null;
    target.tvWx = null;
    target.tvBtjl = null;
    target.relWx = null;
    target.llYs = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.relZfb = null;

    // Listeners are removed through the stored references so the detached views no longer call
    // back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRelTx.setOnClickListener(null);
    viewRelTx = null;
    viewRelOrder.setOnClickListener(null);
    viewRelOrder = null;
    viewRelTg.setOnClickListener(null);
    viewRelTg = null;
    viewRelWx.setOnClickListener(null);
    viewRelWx = null;
    viewRelZfb.setOnClickListener(null);
    viewRelZfb = null;
    viewRelBtjl.setOnClickListener(null);
    viewRelBtjl = null;
    viewLlBtjl.setOnClickListener(null);
    viewLlBtjl = null;
  }
}
