/*
 * Binds the coupon-issuing screen's two date texts, filter icon, three count texts, back icon and
 * empty text to the activity. Clicks on the date texts, the filter icon and the back icon go to
 * one onViewClicked, which switches on the view id. Binding starts from the superclass so its
 * views are ready first, and unbind clears this class's fields and listeners before calling the
 * superclass.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class IssueCouponsActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Set while bound; unbind throws IllegalStateException if it is already null, so unbinding twice
   * fails loudly.
   */
  private IssueCouponsActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View tvTimeView;
  private View tvEndTimeView;
  private View ivShaixuanView;
  private View ivBackView;

  public IssueCouponsActivity_ViewBinding(IssueCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueCouponsActivity_ViewBinding(final IssueCouponsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks tv_time; castView then throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_shaixuan, "field 'ivShaixuan' and method 'onViewClicked'");
    target.ivShaixuan = Utils.castView(view, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    ivShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only count texts: bound, but given no click handler.
    target.tvYff = Utils.findRequiredViewAsType(source, R.id.tv_yff, "field 'tvYff'", TextView.class);
    target.tvYhx = Utils.findRequiredViewAsType(source, R.id.tv_yhx, "field 'tvYhx'", TextView.class);
    target.tvWhx = Utils.findRequiredViewAsType(source, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty text is bound last; a layout missing any of these ids fails the whole constructor.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvEndTime = null;
    target.ivShaixuan = null;
    target.tvYff = null;
    target.tvYhx = null;
    target.tvWhx = null;
    target.ivBack = null;
    target.tvEmpty = null;

    // Listeners are detached so the views no longer call into the activity after unbinding.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivShaixuanView.setOnClickListener(null);
    ivShaixuanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Superclass cleanup runs after this class's own.
    super.unbind();
  }
}
