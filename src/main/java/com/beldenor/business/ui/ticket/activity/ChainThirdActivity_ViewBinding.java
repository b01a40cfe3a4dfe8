/*
 * Binds six views from a layout into the fields of a ChainThirdActivity and sends clicks on the
 * back icon, the confirm text and the back text to its onViewClicked method. The constructor finds
 * each view by id, checks its type and stores it in the target. unbind later nulls those fields
 * and removes the three click listeners, so it may run only once per binding.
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

public class ChainThirdActivity_ViewBinding implements Unbinder {
  private ChainThirdActivity target;

  /**
   * The clickable views are also kept here so that unbind can still detach their listeners after
   * it has cleared the target's fields.
   */
  private View ivBackView;

  private View tvSureView;

  private View tvBackView;

  /**
   * Searches from the window's decor view, so every bound id must be somewhere in the activity's
   * content.
   */
  public ChainThirdActivity_ViewBinding(ChainThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChainThirdActivity_ViewBinding(final ChainThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description when the id is
    // absent. castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while another is being handled, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtAcount = Utils.findRequiredViewAsType(source, R.id.edt_acount, "field 'edtAcount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtZfbName = Utils.findRequiredViewAsType(source, R.id.edt_zfb_name, "field 'edtZfbName'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field so its views can still be cleared. A
    // second call finds null and throws.
    ChainThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtAcount = null;
    target.tvSure = null;
    target.tvBack = null;
    target.edtZfbName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
