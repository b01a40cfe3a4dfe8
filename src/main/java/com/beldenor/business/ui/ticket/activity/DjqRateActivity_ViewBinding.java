/*
 * Binds the ratio screen's four views to the activity's fields and forwards clicks on the back and
 * confirm views to onViewClicked. unbind undoes both and may run only once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class DjqRateActivity_ViewBinding implements Unbinder {
  private DjqRateActivity target;

  private View backClickView;
  private View sureClickView;

  public DjqRateActivity_ViewBinding(DjqRateActivity target) {
    // Searches the window's decor view, so the content layout must already be in place; any
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public DjqRateActivity_ViewBinding(final DjqRateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // Filters rapid repeated clicks before calling the shared onViewClicked handler, which tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edt_old, "field 'edtOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjqRateActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtOld = null;
    target.tvSure = null;

    // Detaching the listeners drops the inner classes that capture the activity, so the views no
    // longer keep it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
