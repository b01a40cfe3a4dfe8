/*
 * Binds each widget of the add-free-car layout into the activity's fields and routes clicks on
 * nine of those widgets to the activity's single onViewClicked handler. The constructor looks up
 * every view by id and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field, so unbind can detach its listener later. unbind is the other half of
 * the pair and must run once: afterwards the activity's view fields are null and the listeners no
 * longer reference the activity.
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

public class AddFreeCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddFreeCarActivity target;

  /**
   * Each ...ClickView field holds a view that was given a click listener, kept only so unbind can
   * remove that listener; views bound without a handler are not stored.
   */
  private View ivBackClickView;

  private View etCarCodeClickView;

  private View llFreeTypeClickView;

  private View ivSwitchClickView;

  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View llParkAreaClickView;

  private View tvConfirmClickView;

  private View llCarCodeClickView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set and
   * must contain every id looked up below.
   */
  public AddFreeCarActivity_ViewBinding(AddFreeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order; findRequiredView throws if an id is missing, and a failure partway
   * leaves the earlier fields assigned and their listeners attached.
   */
  public AddFreeCarActivity_ViewBinding(final AddFreeCarActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when the view is absent or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives before its re-enable step has been posted
    // back to the main thread, so a double tap does not call onViewClicked twice; every clickable
    // view shares one handler, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvParkArea = Utils.findRequiredViewAsType(source, R.id.tv_park_area, "field 'tvParkArea'", TextView.class);
    // The car code EditText is bound both as a field and as a click target, alongside its row
    // llCarCode further down.
    view = Utils.findRequiredView(source, R.id.et_car_code, "field 'etCarCode' and method 'onViewClicked'");
    target.etCarCode = Utils.castView(view, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    etCarCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeType = Utils.findRequiredViewAsType(source, R.id.tv_free_type, "field 'tvFreeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_free_type, "field 'llFreeType' and method 'onViewClicked'");
    target.llFreeType = Utils.castView(view, R.id.ll_free_type, "field 'llFreeType'", LinearLayout.class);
    llFreeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    // This row is looked up by the id ll_carCode, so the layout must declare exactly that spelling
    // or the constructor fails.
    view = Utils.findRequiredView(source, R.id.ll_carCode, "field 'llCarCode' and method 'onViewClicked'");
    target.llCarCode = Utils.castView(view, R.id.ll_carCode, "field 'llCarCode'", LinearLayout.class);
    llCarCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFreeCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields lets the activity drop its view references once the layout is
    // gone.
    target.ivBack = null;
    target.tvEdit = null;
    target.tvParkArea = null;
    target.etCarCode = null;
    target.tvFreeType = null;
    target.llFreeType = null;
    target.etContacts = null;
    target.etContactMobile = null;
    target.etMoney = null;
    target.ivSwitch = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etRemark = null;
    target.llParkArea = null;
    target.tvConfirm = null;
    target.keyboardView = null;
    target.llCarCode = null;

    // Each listener captured the activity, so clearing it breaks the view-to-activity link; the
    // ClickView fields are non-null here because the constructor either set all nine or threw.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    etCarCodeClickView.setOnClickListener(null);
    etCarCodeClickView = null;
    llFreeTypeClickView.setOnClickListener(null);
    llFreeTypeClickView = null;
    ivSwitchClickView.setOnClickListener(null);
    ivSwitchClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    llParkAreaClickView.setOnClickListener(null);
    llParkAreaClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    llCarCodeClickView.setOnClickListener(null);
    llCarCodeClickView = null;
  }
}
