/*
 * ButterKnife binding for EditBasicInfoActivity: the constructor looks up each view by id, assigns
 * it to the activity's fields and points the click listeners of five views at onViewClicked.
 * unbind reverses this by nulling the fields, removing those listeners and clearing the stored
 * target, so it can run only once.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.view.CircleImageView;

public class EditBasicInfoActivity_ViewBinding implements Unbinder {
  private EditBasicInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View ivBackView;
  private View relLogoView;
  private View relAddressView;
  private View tvSureView;
  private View relSqView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's layout is found;
   * the content must already be set for the views to exist.
   */
  public EditBasicInfoActivity_ViewBinding(EditBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditBasicInfoActivity_ViewBinding(final EditBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception findRequiredView throws when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that come in rapid succession, then calls onViewClicked
    // with the clicked view, so one handler serves all five views by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only found and cast, not kept in a listener field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_logo, "field 'relLogo' and method 'onViewClicked'");
    target.relLogo = Utils.castView(view, R.id.rel_logo, "field 'relLogo'", RelativeLayout.class);
    relLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edt_shop_name, "field 'edtShopName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'relAddress' and method 'onViewClicked'");
    target.relAddress = Utils.castView(view, R.id.rel_address, "field 'relAddress'", RelativeLayout.class);
    relAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPhoneBussines = Utils.findRequiredViewAsType(source, R.id.edt_phone_bussines, "field 'edtPhoneBussines'", EditText.class);
    target.edtService = Utils.findRequiredViewAsType(source, R.id.edt_service, "field 'edtService'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sq, "field 'relSq' and method 'onViewClicked'");
    target.relSq = Utils.castView(view, R.id.rel_sq, "field 'relSq'", RelativeLayout.class);
    relSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditBasicInfoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.ivLogo = null;
    target.relLogo = null;
    target.edtShopName = null;
    target.tvAddress = null;
    target.relAddress = null;
    target.edtAddress = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtPhoneBussines = null;
    target.edtService = null;
    target.tvSure = null;
    target.tvSq = null;
    target.relSq = null;

    // Each listener holds the target, so removing it lets the activity be released together with
    // the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relLogoView.setOnClickListener(null);
    relLogoView = null;
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    relSqView.setOnClickListener(null);
    relSqView = null;
  }
}
