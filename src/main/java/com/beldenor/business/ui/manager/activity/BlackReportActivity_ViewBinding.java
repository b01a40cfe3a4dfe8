/*
 * Binds BlackReportActivity's back button, title, share button and search field on top of the
 * bindings made by IBaseListActivity_ViewBinding, sending back and share taps to the activity's
 * onClick. The superclass constructor runs first with the same source view, and unbind clears this
 * class's fields and listeners before delegating to the superclass.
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

public class BlackReportActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * A separately typed reference to the same activity; nulling it on unbind marks this layer as
   * cleared.
   */
  private BlackReportActivity target;

  private View ivBackClickable;

  private View tvShareClickable;

  public BlackReportActivity_ViewBinding(BlackReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackReportActivity_ViewBinding(final BlackReportActivity target, View source) {
    // Base-class views are bound first, so a failing lookup there stops construction before these
    // fields are set.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickable = view;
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
    BlackReportActivity target = this.target;
    // A repeated unbind throws here, before super.unbind can run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;
    target.etSearch = null;

    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvShareClickable.setOnClickListener(null);
    tvShareClickable = null;

    // Delegates last so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
