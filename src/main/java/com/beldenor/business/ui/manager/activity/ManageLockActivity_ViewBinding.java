/*
 * Binds the parking-space screen's own views on top of the base list binding, and wires the back
 * button to the no-argument onViewClicked. unbind clears this class's fields and listener and then
 * hands over to the base unbind, reversing the order used in the constructor.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ManageLockActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ManageLockActivity target;

  private View ivBackView;

  public ManageLockActivity_ViewBinding(ManageLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageLockActivity_ViewBinding(final ManageLockActivity target, View source) {
    // Binds the base list views first, using the same root.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Unlike the other bindings here, this listener calls onViewClicked without the view, because
    // this screen has only one clickable bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    ManageLockActivity target = this.target;
    // A second call throws. target is cleared before anything else, so any repeat call fails the
    // same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.tabLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Called last, so the base list's views are released after this screen's own.
    super.unbind();
  }
}
