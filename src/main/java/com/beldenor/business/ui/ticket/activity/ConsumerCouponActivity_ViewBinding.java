/*
 * Extends the list-activity binding for ConsumerCouponActivity. The parent binds the shared list
 * views first. This class then binds the back icon, title and the two create buttons to fields and
 * routes clicks on the back icon and both buttons to onViewClicked through debouncing listeners.
 * unbind clears these fields and listeners, then runs the parent's unbind.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ConsumerCouponActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Activity being bound. It is nulled on unbind, so a second unbind throws.
   */
  private ConsumerCouponActivity target;

  /**
   * These three views got listeners in the constructor and are kept here to remove them in unbind.
   */
  private View ivBackView;
  private View tvReduceView;
  private View tvDiscountView;

  public ConsumerCouponActivity_ViewBinding(ConsumerCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsumerCouponActivity_ViewBinding(final ConsumerCouponActivity target, View source) {
    // The parent binds first, so base list views exist before this class's views are wired.
    super(target, source);

    this.target = target;

    View view;
    // Each click target is found once, cast to its field type and given a listener that passes the
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is a plain field with no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsumerCouponActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call leaves the views untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields this class set are cleared; the parent clears its own.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvReduce = null;
    target.tvDiscount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;

    // The parent's unbind runs after this class's listeners are removed.
    super.unbind();
  }
}
