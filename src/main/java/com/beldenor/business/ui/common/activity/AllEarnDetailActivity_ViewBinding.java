/*
 * Binds the back arrow and tvEdit of AllEarnDetailActivity and routes back-arrow clicks to
 * onViewClicked; unbind nulls both fields, detaches the listener and can run only once.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class AllEarnDetailActivity_ViewBinding implements Unbinder {
  private AllEarnDetailActivity target;

  private View ivBackView;

  public AllEarnDetailActivity_ViewBinding(AllEarnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllEarnDetailActivity_ViewBinding(final AllEarnDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    AllEarnDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeated call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvEdit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
