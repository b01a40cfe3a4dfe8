/*
 * Connects AddDjqActivity to its layout. Each annotated field is looked up by id and cast to its
 * declared type. The back icon, the grant-time text and the confirm text also get debounced click
 * listeners, and all three call onViewClicked with the clicked view. unbind undoes the constructor
 * by clearing every field and listener, and it throws if the bindings were already cleared.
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

public class AddDjqActivity_ViewBinding implements Unbinder {
  private AddDjqActivity target;

  private View ivBackView;
  private View tvGrantTimeView;
  private View tvSureView;

  public AddDjqActivity_ViewBinding(AddDjqActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDjqActivity_ViewBinding(final AddDjqActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable field, the view is found once and then serves two roles: it is cast into the
    // activity field, and it is kept in ivBackView so its listener can still be removed after the
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled its next
    // message, so quick double taps on back or confirm are not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a typed lookup; a missing id or a wrong view class
    // throws here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etQuota = Utils.findRequiredViewAsType(source, R.id.et_quota, "field 'etQuota'", EditText.class);
    target.etPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.et_purchase_amount, "field 'etPurchaseAmount'", EditText.class);
    target.etCouponNumber = Utils.findRequiredViewAsType(source, R.id.et_coupon_number, "field 'etCouponNumber'", EditText.class);
    target.etReceiveLimit = Utils.findRequiredViewAsType(source, R.id.et_receive_limit, "field 'etReceiveLimit'", EditText.class);
    target.etValidTime = Utils.findRequiredViewAsType(source, R.id.et_valid_time, "field 'etValidTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_grant_time, "field 'tvGrantTime' and method 'onViewClicked'");
    target.tvGrantTime = Utils.castView(view, R.id.tv_grant_time, "field 'tvGrantTime'", TextView.class);
    tvGrantTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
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
    AddDjqActivity target = this.target;
    // A second unbind lands here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etQuota = null;
    target.etPurchaseAmount = null;
    target.etCouponNumber = null;
    target.etReceiveLimit = null;
    target.etValidTime = null;
    target.tvGrantTime = null;
    target.etRemark = null;
    target.tvSure = null;

    // Each listener is detached through its saved view, which drops the anonymous listener and
    // with it the reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGrantTimeView.setOnClickListener(null);
    tvGrantTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
