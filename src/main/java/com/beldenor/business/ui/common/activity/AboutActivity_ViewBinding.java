/*
 * Connects AboutActivity's view fields to the views in its layout and wires click listeners on the
 * three clickable views, all of which call onViewClicked; unbind undoes this. Each lookup is
 * required and throws when the id is missing or the view has another class, so the activity's
 * content view must be set before construction. unbind clears the fields and listeners so the
 * views no longer reference the activity.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View ivBackView;

  private View llXyView;

  private View llContasView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so rapid
    // taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'llXy' and method 'onViewClicked'");
    target.llXy = Utils.castView(view, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    llXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contas, "field 'llContas' and method 'onViewClicked'");
    target.llContas = Utils.castView(view, R.id.ll_contas, "field 'llContas'", LinearLayout.class);
    llContasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llXy = null;
    target.llContas = null;
    target.tvVersion = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llXyView.setOnClickListener(null);
    llXyView = null;
    llContasView.setOnClickListener(null);
    llContasView = null;
  }
}
