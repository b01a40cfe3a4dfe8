/*
 * Binds ShowProgressDialog's tvProgress field to the ProgressBar with id tv_progress, throwing at
 * bind time if that id is missing or has the wrong type, and unbind nulls the field, throwing if
 * it has already been called.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ShowProgressDialog_ViewBinding implements Unbinder {
  private ShowProgressDialog target;

  public ShowProgressDialog_ViewBinding(ShowProgressDialog target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ShowProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
  }
}
