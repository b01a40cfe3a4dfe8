/*
 * Wires ShopDisActivity's back icon, title, description box and confirm button from the view tree.
 * The back icon and the confirm button are each both a field and a click source. Both clicks go to
 * the single onViewClicked, which tells them apart by view id. Unbind clears the four fields and
 * both listeners, and throws if called twice.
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

public class ShopDisActivity_ViewBinding implements Unbinder {
  private ShopDisActivity target;

  private View ivBackView;
  private View tvSureView;

  public ShopDisActivity_ViewBinding(ShopDisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDisActivity_ViewBinding(final ShopDisActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once and reuses it for both the field and the listener. castView checks
    // that it is an ImageView and fails with the given description otherwise.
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
    target.edtDescribe = Utils.findRequiredViewAsType(source, R.id.edt_describe, "field 'edtDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDisActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtDescribe = null;
    target.tvSure = null;

    // Detaching the listeners drops their hold on the activity through the anonymous click
    // classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
