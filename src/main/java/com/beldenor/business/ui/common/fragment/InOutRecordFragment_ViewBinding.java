/*
 * Binds the in-out record list's "look more" label on top of the base list fragment binding, and
 * sends debounced taps to the no-argument onViewClicked(). unbind() clears the target first, then
 * the field and its listener, and finally calls the base unbind().
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListFragment_ViewBinding;

public class InOutRecordFragment_ViewBinding extends IBaseListFragment_ViewBinding {
  private InOutRecordFragment target;

  private View tvLookMoreView;

  /**
   * There is no decor-view constructor because this binding targets a fragment; source must be the
   * fragment's inflated root view.
   */
  public InOutRecordFragment_ViewBinding(final InOutRecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InOutRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is nulled, and the separately held view loses its listener, so neither keeps the
    // fragment reachable after unbinding.
    target.tvLookMore = null;

    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;

    super.unbind();
  }
}
