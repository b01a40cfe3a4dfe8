/*
 * Binds WhiteReportActivity's back icon, add button, title and search box on top of the base list
 * bindings. Both clickable views are sent to onClick(View), which branches on the ID. They are
 * also held in fields of their own so that unbind can detach their listeners after clearing the
 * activity's fields and before handing off to the base unbind.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class WhiteReportActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private WhiteReportActivity target;

  private View ivBackView;
  private View tvShareView;

  public WhiteReportActivity_ViewBinding(WhiteReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhiteReportActivity_ViewBinding(final WhiteReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException with this description if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_share is the button onClick treats as "add"; its taps reach the same handler as the back
    // icon.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    WhiteReportActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.etSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    // The base class clears its list bindings last.
    super.unbind();
  }
}
