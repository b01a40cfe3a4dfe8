/*
 * Connects a TicketManageFragment to its layout. Each id under source is found, cast and stored in
 * the matching fragment field, and six rows get a debounced click listener that calls the
 * fragment's onViewClicked. unbind reverses this once: it nulls the fragment's fields and detaches
 * the listeners kept in this object's fields.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;

public class TicketManageFragment_ViewBinding implements Unbinder {
  private TicketManageFragment target;

  /**
   * Views that received listeners are kept here for unbind. relDjqView is the only way to reach
   * rel_djq, since the fragment has no field for it.
   */
  private View relShopView;

  private View relLsdView;

  private View relPzView;

  private View relCommentView;

  private View relXfqView;

  private View relDjqView;

  /**
   * Every id must exist in source with the named type. Otherwise findRequiredView or castView
   * throws during binding, with the quoted description in the message.
   */
  public TicketManageFragment_ViewBinding(final TicketManageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_shop, "field 'relShop' and method 'onViewClicked'");
    target.relShop = Utils.castView(view, R.id.rel_shop, "field 'relShop'", RelativeLayout.class);
    relShopView = view;
    // Setting a click listener also makes relShop clickable. The fragment's judgeSuccess may later
    // turn that off while the shop is under audit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_lsd, "field 'relLsd' and method 'onViewClicked'");
    target.relLsd = Utils.castView(view, R.id.rel_lsd, "field 'relLsd'", RelativeLayout.class);
    relLsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pz, "field 'relPz' and method 'onViewClicked'");
    target.relPz = Utils.castView(view, R.id.rel_pz, "field 'relPz'", RelativeLayout.class);
    relPzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_comment, "field 'relComment' and method 'onViewClicked'");
    target.relComment = Utils.castView(view, R.id.rel_comment, "field 'relComment'", RelativeLayout.class);
    relCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShz = Utils.findRequiredViewAsType(source, R.id.tv_shz, "field 'tvShz'", TextView.class);
    // The divider views are bound as plain View, so they need no cast and only their visibility is
    // changed by the fragment.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.viewFourth = Utils.findRequiredView(source, R.id.view_fourth, "field 'viewFourth'");
    view = Utils.findRequiredView(source, R.id.rel_xfq, "field 'relXfq' and method 'onViewClicked'");
    target.relXfq = Utils.castView(view, R.id.rel_xfq, "field 'relXfq'", RelativeLayout.class);
    relXfqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFive = Utils.findRequiredView(source, R.id.view_five, "field 'viewFive'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvDpsh = Utils.findRequiredViewAsType(source, R.id.tv_dpsh, "field 'tvDpsh'", TextView.class);
    // rel_djq is bound only for its click, so nothing on the fragment is assigned.
    view = Utils.findRequiredView(source, R.id.rel_djq, "method 'onViewClicked'");
    relDjqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketManageFragment target = this.target;
    // A second unbind throws here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old layout's views.
    target.relShop = null;
    target.relLsd = null;
    target.relPz = null;
    target.relComment = null;
    target.tvShz = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.viewFourth = null;
    target.relXfq = null;
    target.viewFive = null;
    target.smartRefreshLayout = null;
    target.tvDpsh = null;

    // Detaching each listener removes the view's reference to the fragment through the anonymous
    // listener, and the stored view is then released.
    relShopView.setOnClickListener(null);
    relShopView = null;
    relLsdView.setOnClickListener(null);
    relLsdView = null;
    relPzView.setOnClickListener(null);
    relPzView = null;
    relCommentView.setOnClickListener(null);
    relCommentView = null;
    relXfqView.setOnClickListener(null);
    relXfqView = null;
    relDjqView.setOnClickListener(null);
    relDjqView = null;
  }
}
