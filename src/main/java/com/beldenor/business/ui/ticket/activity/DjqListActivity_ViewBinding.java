/*
 * Binds the list screen's back icon, title, right-hand text, empty-state layout and add button to
 * the activity's fields. Clicks on the back icon, the right-hand text and the add button go to the
 * activity's single onViewClicked, which tells them apart by view id. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. The
 * superclass binding runs first and is released last, after this class's own fields.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class DjqListActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it and uses that null to refuse a second call.
   */
  private DjqListActivity target;

  private View ivBackView;
  private View tvRightView;
  /**
   * The add button has no activity field, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View tvAddView;

  public DjqListActivity_ViewBinding(DjqListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjqListActivity_ViewBinding(final DjqListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced: a second tap that arrives before the main thread has handled the first is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjqListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.relEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    super.unbind();
  }
}
