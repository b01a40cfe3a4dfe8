/*
 * Connects TicketSettingMineActivity's view fields to its layout and sends clicks on nine of those
 * views to the activity's single onViewClicked handler. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the activity. For a clickable view it
 * also keeps the raw View in a private field and attaches a debouncing listener. unbind reverses
 * this: it clears the activity's fields, then uses the kept View references to remove each
 * listener, and it may run only once per binding.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class TicketSettingMineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind, which uses a null value here to
   * detect a second call.
   */
  private TicketSettingMineActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the activity's
   * fields are nulled; the other View fields below do the same for their clickable views.
   */
  private View ivBackView;

  private View relPasswordView;

  private View tvPwdGetCodeView;

  private View tvPwdConfirmView;

  private View relPayPasswordView;

  private View relCancellationView;

  private View tvCancelGetCodeView;

  private View tvCancelConfirmView;

  private View tvLogoutView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required-view lookups fail.
   */
  public TicketSettingMineActivity_ViewBinding(TicketSettingMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that Butter Knife puts in its error message, so a
   * missing id or wrong view class fails here and names the field, instead of failing later as a
   * null or cast error.
   */
  public TicketSettingMineActivity_ViewBinding(final TicketSettingMineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending;
    // the shared handler receives the clicked View and tells the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, such as the title, the panels and the input fields, are found and cast
    // in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_password, "field 'relPassword' and method 'onViewClicked'");
    target.relPassword = Utils.castView(view, R.id.rel_password, "field 'relPassword'", RelativeLayout.class);
    relPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edtOldPwd'", EditText.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
    target.edtAgainPwd = Utils.findRequiredViewAsType(source, R.id.edt_again_pwd, "field 'edtAgainPwd'", EditText.class);
    target.edtPwdCode = Utils.findRequiredViewAsType(source, R.id.edt_pwd_code, "field 'edtPwdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_get_code, "field 'tvPwdGetCode' and method 'onViewClicked'");
    target.tvPwdGetCode = Utils.castView(view, R.id.tv_pwd_get_code, "field 'tvPwdGetCode'", TextView.class);
    tvPwdGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_confirm, "field 'tvPwdConfirm' and method 'onViewClicked'");
    target.tvPwdConfirm = Utils.castView(view, R.id.tv_pwd_confirm, "field 'tvPwdConfirm'", TextView.class);
    tvPwdConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay_password, "field 'relPayPassword' and method 'onViewClicked'");
    target.relPayPassword = Utils.castView(view, R.id.rel_pay_password, "field 'relPayPassword'", RelativeLayout.class);
    relPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_cancellation, "field 'relCancellation' and method 'onViewClicked'");
    target.relCancellation = Utils.castView(view, R.id.rel_cancellation, "field 'relCancellation'", RelativeLayout.class);
    relCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCancellation = Utils.findRequiredViewAsType(source, R.id.ll_cancellation, "field 'llCancellation'", LinearLayout.class);
    target.edtCancelCode = Utils.findRequiredViewAsType(source, R.id.edt_cancel_code, "field 'edtCancelCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_get_code, "field 'tvCancelGetCode' and method 'onViewClicked'");
    target.tvCancelGetCode = Utils.castView(view, R.id.tv_cancel_get_code, "field 'tvCancelGetCode'", TextView.class);
    tvCancelGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "field 'tvCancelConfirm' and method 'onViewClicked'");
    target.tvCancelConfirm = Utils.castView(view, R.id.tv_cancel_confirm, "field 'tvCancelConfirm'", TextView.class);
    tvCancelConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout entry is the last clickable view; a new clickable view needs its own saved field,
    // a listener here and cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method still reaches
    // the activity while any later call sees null and throws.
    TicketSettingMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; the activity must
    // not use them after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.relPassword = null;
    target.llPassword = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtAgainPwd = null;
    target.edtPwdCode = null;
    target.tvPwdGetCode = null;
    target.tvPwdConfirm = null;
    target.relPayPassword = null;
    target.relCancellation = null;
    target.llCancellation = null;
    target.edtCancelCode = null;
    target.tvCancelGetCode = null;
    target.tvCancelConfirm = null;
    target.tvLogout = null;

    // Listeners are removed through the saved View fields because the activity's fields were
    // cleared above; this releases the anonymous listeners that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relPasswordView.setOnClickListener(null);
    relPasswordView = null;
    tvPwdGetCodeView.setOnClickListener(null);
    tvPwdGetCodeView = null;
    tvPwdConfirmView.setOnClickListener(null);
    tvPwdConfirmView = null;
    relPayPasswordView.setOnClickListener(null);
    relPayPasswordView = null;
    relCancellationView.setOnClickListener(null);
    relCancellationView = null;
    tvCancelGetCodeView.setOnClickListener(null);
    tvCancelGetCodeView = null;
    tvCancelConfirmView.setOnClickListener(null);
    tvCancelConfirmView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
