/*
 * Wires the parking list screen's views after the base list binding has run. It stores the back
 * icon, title text and tab layout into the activity's fields, and sends debounced back-icon clicks
 * to the no-argument onViewClicked(). unbind() undoes this in a fixed order: it drops the target
 * reference, nulls the fields, detaches the click listener, and then lets the base class release
 * its own bindings.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ParkingListActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ParkingListActivity target;

  private View ivBackView;

  public ParkingListActivity_ViewBinding(ParkingListActivity target) {
    // Searches from the window's decor view, so this constructor only finds the views once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingListActivity_ViewBinding(final ParkingListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    ParkingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a second unbind() hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
