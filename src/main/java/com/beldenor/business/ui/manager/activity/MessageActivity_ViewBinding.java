/*
 * Looks up the back button and title of MessageActivity in the given root view and stores them in
 * the activity's fields, sending back-button taps to onViewClicked through a debouncing listener.
 * The parent binding runs first, and unbind works the other way round: it clears this class's
 * fields and listener, then calls the parent's unbind.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class MessageActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private MessageActivity target;

  /**
   * Kept separately because unbind nulls target.ivBack but still needs the view to remove its
   * click listener.
   */
  private View ivBackView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no explicit root, the window's decor view is searched, so each id must exist somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind call fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
