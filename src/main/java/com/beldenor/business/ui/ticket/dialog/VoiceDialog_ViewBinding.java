/*
 * Binds a VoiceDialog to its layout. tv_title, tv_new and tv_look are stored in the dialog's
 * tvTitle, tvNew and tvLook fields. tv_new, tv_look and the close icon all send their clicks to
 * onViewClicked. unbind clears those fields and listeners, and throws if the binding has already
 * been cleared.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class VoiceDialog_ViewBinding implements Unbinder {
  private VoiceDialog target;

  private View tvNewView;
  private View tvLookView;
  private View ivCloseView;

  public VoiceDialog_ViewBinding(final VoiceDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon is looked up only so a listener can be attached; the dialog has no field for
    // it, so this binding's reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNew = null;
    target.tvLook = null;

    // The listeners are removed through the views kept here rather than through the dialog's
    // fields, which have just been nulled and never included the close icon.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
