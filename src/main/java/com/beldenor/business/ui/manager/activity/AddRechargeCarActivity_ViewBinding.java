/*
 * Binds the add-recharge-car screen's widgets into AddRechargeCarActivity's @BindView fields and
 * sends clicks on five of them to its onViewClicked, matching the ids in that method's @OnClick
 * list. The constructor looks up and casts each view and keeps the clickable ones so unbind can
 * clear their listeners. unbind then nulls every field once, and a second call throws.
 */
package com.beldenor.business.ui.manager.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class AddRechargeCarActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeat call is detected.
   */
  private AddRechargeCarActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View ivBackClickView;

  private View etCarCodeClickView;

  private View llParkAreaClickView;

  private View tvConfirmClickView;

  private View llCarCodeClickView;

  /**
   * Searches the window's decor view, so the content layout must already be set and must contain
   * every id below.
   */
  public AddRechargeCarActivity_ViewBinding(AddRechargeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has another
   * type, which leaves the fields bound before the failure still assigned.
   */
  public AddRechargeCarActivity_ViewBinding(final AddRechargeCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debounced: a second click that comes before the re-enable step runs on the main thread is
    // dropped, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvParkArea = Utils.findRequiredViewAsType(source, R.id.tv_park_area, "field 'tvParkArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_car_code, "field 'etCarCode' and method 'onViewClicked'");
    target.etCarCode = Utils.castView(view, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    etCarCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_park_area, "field 'llParkArea' and method 'onViewClicked'");
    target.llParkArea = Utils.castView(view, R.id.ll_park_area, "field 'llParkArea'", LinearLayout.class);
    llParkAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the row id is ll_car_code, matching the activity's @OnClick list and its switch case.
    view = Utils.findRequiredView(source, R.id.ll_car_code, "field 'llCarCode' and method 'onViewClicked'");
    target.llCarCode = Utils.castView(view, R.id.ll_car_code, "field 'llCarCode'", LinearLayout.class);
    llCarCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view only gets a field; its clicks are not handled here.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    AddRechargeCarActivity target = this.target;
    // target is read into a local first so the fields can still be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no views after unbinding.
    target.ivBack = null;
    target.tvEdit = null;
    target.tvParkArea = null;
    target.etCarCode = null;
    target.etMoney = null;
    target.etRechargeMoney = null;
    target.etContacts = null;
    target.etContactMobile = null;
    target.etRemark = null;
    target.llParkArea = null;
    target.tvConfirm = null;
    target.llCarCode = null;
    target.keyboardView = null;

    // The listeners captured the activity, so clearing them removes the views' references to it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    etCarCodeClickView.setOnClickListener(null);
    etCarCodeClickView = null;
    llParkAreaClickView.setOnClickListener(null);
    llParkAreaClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    llCarCodeClickView.setOnClickListener(null);
    llCarCodeClickView = null;
  }
}
