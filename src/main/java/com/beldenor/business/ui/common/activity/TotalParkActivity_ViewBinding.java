/*
 * Binds the park list screen's header, search box, summary labels and tab layout on top of the
 * base list binding. The back icon and the switch label both call onViewClicked(p0) with the
 * tapped view, and that method picks the action by view id. unbind() clears the target, the eight
 * fields and both click listeners, and then calls the base unbind().
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class TotalParkActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private TotalParkActivity target;

  private View ivBackView;
  private View tvSwitchView;

  public TotalParkActivity_ViewBinding(TotalParkActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TotalParkActivity_ViewBinding(final TotalParkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets one handler tell the back icon from the switch label.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvDayEarn = Utils.findRequiredViewAsType(source, R.id.tv_day_earn, "field 'tvDayEarn'", TextView.class);
    target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tv_total_earn, "field 'tvTotalEarn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    TotalParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSwitch = null;
    target.etSearch = null;
    target.tvDayCount = null;
    target.tvDayEarn = null;
    target.tvTotalEarn = null;
    target.tabLayout = null;

    // Only the two clickable views were kept in fields, so only they need their listeners removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;

    super.unbind();
  }
}
