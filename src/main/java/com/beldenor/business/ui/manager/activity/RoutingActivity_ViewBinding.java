/*
 * Binds RoutingActivity's back icon, title, two tab rows and three amount labels to layout views
 * after the base class has bound the list views. Only the back icon gets a click listener, which
 * calls the no-argument onViewClicked. The other views are only looked up, checked for type and
 * stored on the activity. unbind clears them all, detaches the back listener and then lets the
 * base class clear its own fields.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class RoutingActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private RoutingActivity target;

  private View ivBackView;

  public RoutingActivity_ViewBinding(RoutingActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoutingActivity_ViewBinding(final RoutingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws IllegalStateException if the ID is missing or the view is not
    // an XTabLayout.
    target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", XTabLayout.class);
    target.tabShareType = Utils.findRequiredViewAsType(source, R.id.tab_share_type, "field 'tabShareType'", XTabLayout.class);
    target.tvOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_off_amount, "field 'tvOffAmount'", TextView.class);
    target.tvCompensateAmount = Utils.findRequiredViewAsType(source, R.id.tv_compensate_amount, "field 'tvCompensateAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RoutingActivity target = this.target;
    // Guards against a second unbind; target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabOrderType = null;
    target.tabShareType = null;
    target.tvOffAmount = null;
    target.tvCompensateAmount = null;
    target.tvRefundAmount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
