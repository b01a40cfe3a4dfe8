/*
 * Binds the views of the AddYueZuCheActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The constructor looks up each id
 * under a source view, casts it and stores it in the target. For clickable views it also keeps the
 * plain View in a private field and attaches a DebouncingOnClickListener, which drops rapid repeat
 * clicks before calling doClick. unbind reverses both steps and may run only once, because a
 * second call finds target already null and throws.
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

public class AddYueZuCheActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AddYueZuCheActivity target;

  /**
   * This field and the six below keep each clicked view, so unbind can remove its listener after
   * the target's fields are cleared.
   */
  private View ivBackView;

  private View etCarCodeView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View llParkAreaView;

  private View tvConfirmView;

  private View llCarCodeView;

  public AddYueZuCheActivity_ViewBinding(AddYueZuCheActivity target) {
    // By default the lookups search the window's decor view, so the activity's content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddYueZuCheActivity_ViewBinding(final AddYueZuCheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method so that error can say which binding failed, and castView throws if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference is kept for
    // unbind beyond the target field.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvParkArea = Utils.findRequiredViewAsType(source, R.id.tv_park_area, "field 'tvParkArea'", TextView.class);
    // The car code EditText also gets a click listener, so onViewClicked receives clicks from both
    // input and layout views and has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.et_car_code, "field 'etCarCode' and method 'onViewClicked'");
    target.etCarCode = Utils.castView(view, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    etCarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_park_area, "field 'llParkArea' and method 'onViewClicked'");
    target.llParkArea = Utils.castView(view, R.id.ll_park_area, "field 'llParkArea'", LinearLayout.class);
    llParkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keyboard view is only assigned; no listener is attached.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_code, "field 'llCarCode' and method 'onViewClicked'");
    target.llCarCode = Utils.castView(view, R.id.ll_car_code, "field 'llCarCode'", LinearLayout.class);
    llCarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddYueZuCheActivity target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.ivBack = null;
    target.tvEdit = null;
    target.tvParkArea = null;
    target.etCarCode = null;
    target.etContacts = null;
    target.etContactMobile = null;
    target.etMoney = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.etRemark = null;
    target.llParkArea = null;
    target.tvConfirm = null;
    target.keyboardView = null;
    target.llCarCode = null;

    // Listeners are removed through the retained views rather than target fields, since those were
    // nulled above. After this no click can call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etCarCodeView.setOnClickListener(null);
    etCarCodeView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llParkAreaView.setOnClickListener(null);
    llParkAreaView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llCarCodeView.setOnClickListener(null);
    llCarCodeView = null;
  }
}
