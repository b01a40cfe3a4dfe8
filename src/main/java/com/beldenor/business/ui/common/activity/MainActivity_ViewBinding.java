/*
 * Binds MainActivity's tab bar and content container fields to views under a root view. Taps on
 * the four tab entries go to onViewClicked, which switches on the view id. The home, manage and
 * mine tabs are bound through their LinearLayout rows, so a tap anywhere on the row counts; the
 * car tab is the TextView itself. unbind clears every field and listener once and throws if called
 * again.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View llHomeView;

  private View tvCarView;

  private View llManageView;

  private View llMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step, and a missing id or wrong type throws at
    // once with the field's description.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Clickable rows are found and cast in two steps so the uncast view can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // The debouncing listener ignores a repeat tap that follows too closely, so one tap leads to
    // one fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_car serves as both a field and the click target of the car tab.
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage' and method 'onViewClicked'");
    target.llManage = Utils.castView(view, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    llManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab bar container is bound only as a field and gets no listener.
    target.lyTabMenu = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu, "field 'lyTabMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All view fields are cleared, so the activity must not touch them after unbind.
    target.flContent = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.tvCar = null;
    target.ivManage = null;
    target.tvManage = null;
    target.llManage = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.lyTabMenu = null;

    // Detaching the listeners lets the tab views stop referencing the activity through its
    // anonymous listeners.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
