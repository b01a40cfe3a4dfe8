/*
 * Binds SettingActivity's back icon, title and three action rows to layout views and points all
 * four clickable views at the activity's single onViewClicked(View). Unlike the list screens'
 * bindings, it implements Unbinder directly and has no base class to bind or release. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind works only
 * once and clears the activity's fields before it detaches the listeners.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's own field is cleared separately.
   */
  private View ivBackView;

  private View relModifyPwdView;

  private View relAboutView;

  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the ID is missing,
    // and castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: taps in quick succession are dispatched only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each row follows the same pattern: look it up, cast it, remember it, then send taps with the
    // view so onViewClicked can switch on its ID.
    view = Utils.findRequiredView(source, R.id.rel_modify_pwd, "field 'relModifyPwd' and method 'onViewClicked'");
    target.relModifyPwd = Utils.castView(view, R.id.rel_modify_pwd, "field 'relModifyPwd'", RelativeLayout.class);
    relModifyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_about, "field 'relAbout' and method 'onViewClicked'");
    target.relAbout = Utils.castView(view, R.id.rel_about, "field 'relAbout'", RelativeLayout.class);
    relAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled at once, so a second call throws at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.relModifyPwd = null;
    target.relAbout = null;
    target.tvLogout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relModifyPwdView.setOnClickListener(null);
    relModifyPwdView = null;
    relAboutView.setOnClickListener(null);
    relAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
