/*
 * Looks up the tab activity's views by id, stores them in its fields, and sends clicks on the
 * operate text, the operate icon and the back button to its one onViewClicked handler. The
 * one-argument constructor searches from the window's decor view. Each lookup throws if the id is
 * absent or if the view has the wrong type. The three clickable views are also kept here so that
 * unbind can detach their listeners after it nulls the activity's fields. Unbind works once, and a
 * second call throws.
 */
package com.beldenor.business.ui.base.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldenor.business.R;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  private View tabOperateTextView;

  private View tabOperateIconView;

  private View ivBackView;

  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabActivity_ViewBinding(final BaseTabActivity target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TextView.class);
    View view;
    // The description string only feeds the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tab_operate_text, "field 'tabOperateText' and method 'onViewClicked'");
    target.tabOperateText = Utils.castView(view, R.id.tab_operate_text, "field 'tabOperateText'", TextView.class);
    // Kept here as well, because unbind nulls target.tabOperateText before it removes this
    // listener.
    tabOperateTextView = view;
    // All three listeners call the same handler, so onViewClicked must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_operate_icon, "field 'tabOperateIcon' and method 'onViewClicked'");
    target.tabOperateIcon = Utils.castView(view, R.id.tab_operate_icon, "field 'tabOperateIcon'", ImageView.class);
    tabOperateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", TabLayout.class);
    target.lineIndicator = Utils.findRequiredView(source, R.id.line_indicator, "field 'lineIndicator'");
    target.commonPager = Utils.findRequiredViewAsType(source, R.id.common_pager, "field 'commonPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    BaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.tabTitle = null;
    target.tabOperateText = null;
    target.tabOperateIcon = null;
    target.commonTab = null;
    target.lineIndicator = null;
    target.commonPager = null;
    target.ivBack = null;

    tabOperateTextView.setOnClickListener(null);
    tabOperateTextView = null;
    tabOperateIconView.setOnClickListener(null);
    tabOperateIconView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
