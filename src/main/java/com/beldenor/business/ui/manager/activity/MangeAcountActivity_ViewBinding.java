/*
 * Binds the account screen's back button, title and add button on top of the base list binding.
 * Both clickable views call onViewClicked(View), and the activity tells them apart by id. The
 * clickable views are kept so that unbind can remove their listeners before handing over to the
 * base unbind. Calling unbind twice throws.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MangeAcountActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MangeAcountActivity target;

  private View ivBackView;
  private View tvShareView;

  public MangeAcountActivity_ViewBinding(MangeAcountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MangeAcountActivity_ViewBinding(final MangeAcountActivity target, View source) {
    // Runs first, so the shared list views are bound before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // As with the back button, a missing tv_share in the layout makes binding fail with this
    // description instead of leaving tvShare null.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangeAcountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShare = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    // Runs after this class has cleared its own fields and listeners, reversing the constructor's
    // order.
    super.unbind();
  }
}
