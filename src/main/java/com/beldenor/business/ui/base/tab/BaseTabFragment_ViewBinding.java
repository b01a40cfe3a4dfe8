/*
 * Looks up the tab fragment's tab strip, indicator line and pager by id under the given root view
 * and stores them in its fields, and unbind nulls them again. No click listeners are attached, so
 * only the target is kept. A second unbind throws because the target is already null.
 */
package com.beldenor.business.ui.base.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.beldenor.business.R;

public class BaseTabFragment_ViewBinding implements Unbinder {
  private BaseTabFragment target;

  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", TabLayout.class);
    target.lineIndicator = Utils.findRequiredView(source, R.id.line_indicator, "field 'lineIndicator'");
    target.commonPager = Utils.findRequiredViewAsType(source, R.id.common_pager, "field 'commonPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTab = null;
    target.lineIndicator = null;
    target.commonPager = null;
  }
}
