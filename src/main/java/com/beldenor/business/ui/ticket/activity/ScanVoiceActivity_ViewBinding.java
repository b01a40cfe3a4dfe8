/*
 * Binds ScanVoiceActivity's title text, frame layout and scan line views from the window's view
 * tree, and sends clicks on the back icon to the activity's onViewClicked. It keeps the target and
 * the back view so unbind can null the activity's fields and detach the listener, and it can be
 * unbound only once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ScanVoiceActivity_ViewBinding implements Unbinder {
  private ScanVoiceActivity target;

  private View ivBackView;

  public ScanVoiceActivity_ViewBinding(ScanVoiceActivity target) {
    // Searches from the activity's decor view, so the layout must already be inflated or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ScanVoiceActivity_ViewBinding(final ScanVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rim, "field 'frameLayout'", FrameLayout.class);
    // The scan line is bound as a plain View, so no type cast is checked for it.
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
    ScanVoiceActivity target = this.target;
    // A null target means unbind already ran, so a second call fails before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.frameLayout = null;
    target.line = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
