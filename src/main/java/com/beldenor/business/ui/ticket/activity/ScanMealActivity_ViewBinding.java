/*
 * Binds ScanMealActivity's scanner frame and scan-line view and sends back-icon taps to
 * onViewClicked. unbind clears both fields and the back listener, and throws if the bindings were
 * already cleared.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ScanMealActivity_ViewBinding implements Unbinder {
  private ScanMealActivity target;

  private View ivBackView;

  public ScanMealActivity_ViewBinding(ScanMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanMealActivity_ViewBinding(final ScanMealActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rim, "field 'frameLayout'", FrameLayout.class);
    // scan_line is bound as a plain View, so no type cast is checked.
    target.line = Utils.findRequiredView(source, R.id.scan_line, "field 'line'");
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
    ScanMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.line = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
