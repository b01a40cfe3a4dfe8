/*
 * Binds ErrorRecordFragment's views on top of the base list bindings. The base constructor runs
 * first, then the three count labels and the look-more link are found by id, and the link gets a
 * click listener. unbind clears these fields and the listener, then lets the base class clear its
 * own.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListFragment_ViewBinding;

public class ErrorRecordFragment_ViewBinding extends IBaseListFragment_ViewBinding {
  private ErrorRecordFragment target;

  private View viewTvLookMore;

  public ErrorRecordFragment_ViewBinding(final ErrorRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'tvInOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    viewTvLookMore = view;
    // Debounced clicks go to the fragment's no-argument handler, which opens ErrorRecordActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorRecordFragment target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIn = null;
    target.tvOut = null;
    target.tvInOut = null;
    target.tvLookMore = null;

    viewTvLookMore.setOnClickListener(null);
    viewTvLookMore = null;

    // Runs last, after this class has cleared its own fields, so the base bindings are released
    // too.
    super.unbind();
  }
}
