/*
 * Binds and releases the multipleStatusView field of an IBaseDetailActivity. The one-argument
 * constructor searches the window's decor view. The lookup throws if R.id.multiple_status_view is
 * missing or has another type. unbind clears the field and the stored target, and a second unbind
 * throws IllegalStateException.
 */
package com.beldenor.business.ui.base.improve;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.beldenor.business.R;

public class IBaseDetailActivity_ViewBinding implements Unbinder {
  private IBaseDetailActivity target;

  @UiThread
  public IBaseDetailActivity_ViewBinding(IBaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IBaseDetailActivity_ViewBinding(IBaseDetailActivity target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IBaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
  }
}
