/*
 * Extends the list-activity binding. The parent binds the shared list views first, then this class
 * adds a debounced click listener on the back icon that calls onViewClicked. unbind removes that
 * listener before running the parent's unbind.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class ChooseCircleActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private ChooseCircleActivity target;

  private View ivBackView;

  public ChooseCircleActivity_ViewBinding(ChooseCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCircleActivity_ViewBinding(final ChooseCircleActivity target, View source) {
    // The parent constructor runs first, so the base list views are bound before this class's own
    // view.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    ChooseCircleActivity target = this.target;
    // A second call throws here, before any listener removal or parent unbind happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The parent's unbind runs last, after this class has released its own view.
    super.unbind();
  }
}
