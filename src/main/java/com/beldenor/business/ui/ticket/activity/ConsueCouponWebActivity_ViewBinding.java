/*
 * Connects ConsueCouponWebActivity's title text and web view fields and routes back-icon clicks to
 * its onViewClicked through a debouncing listener. unbind nulls both fields and removes the
 * listener, and throws if called twice.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ConsueCouponWebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Clearing it in unbind marks the binding as released.
   */
  private ConsueCouponWebActivity target;

  private View ivBackView;

  public ConsueCouponWebActivity_ViewBinding(ConsueCouponWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsueCouponWebActivity_ViewBinding(final ConsueCouponWebActivity target, View source) {
    this.target = target;

    View view;
    // Both are required views. A missing id or wrong type throws here, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The back icon is only a click target, so just the raw view is kept, for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsueCouponWebActivity target = this.target;
    // A second unbind fails here rather than touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    // The listener is removed from the same view object found in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
