/*
 * Finds the back button, title and list view of a ChooseViolateTypeActivity under a root view,
 * assigns them to its fields, and wires back-button clicks to onViewClicked. unbind reverses this
 * once. The listener is debounced, so repeated taps in quick succession trigger the handler only
 * once.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ChooseViolateTypeActivity_ViewBinding implements Unbinder {
  private ChooseViolateTypeActivity target;

  private View ivBackView;

  public ChooseViolateTypeActivity_ViewBinding(ChooseViolateTypeActivity target) {
    // With no root given, the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseViolateTypeActivity_ViewBinding(final ChooseViolateTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Stored so unbind can clear this view's click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseViolateTypeActivity target = this.target;
    // Unbinding twice is rejected, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
