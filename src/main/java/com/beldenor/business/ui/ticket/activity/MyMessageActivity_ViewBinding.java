/*
 * Binds MyMessageActivity's back button and title from a view tree and sends back-button clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and removes the listener.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MyMessageActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MyMessageActivity target;

  private View ivBackView;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // With no root given, the activity's window decor view is used as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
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
    // The title has no click handler, so only the field is set and no view is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // The listener holds a reference to the activity, so it is removed before the view reference
    // is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
