/*
 * Binds the password-change screen of ModifyPwdActivity: back button, title, three password inputs
 * and the confirm button. Both clickable views call the same onViewClicked with the tapped view,
 * so the activity tells them apart by id. There is no parent binding here, so unbind only clears
 * these fields and the two listeners.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View ivBackView;
  /**
   * Retained like ivBackView so unbind can detach the confirm button's listener.
   */
  private View tvComfirView;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which the shared handler needs to tell back from confirm.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtnewPwd = Utils.findRequiredViewAsType(source, R.id.edtnew_pwd, "field 'edtnewPwd'", EditText.class);
    target.edtAgain = Utils.findRequiredViewAsType(source, R.id.edt_again, "field 'edtAgain'", EditText.class);
    // The view variable is reused; ivBackView already holds the back-button reference, so
    // reassigning it here loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_comfir, "field 'tvComfir' and method 'onViewClicked'");
    target.tvComfir = Utils.castView(view, R.id.tv_comfir, "field 'tvComfir'", TextView.class);
    tvComfirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtPwd = null;
    target.edtnewPwd = null;
    target.edtAgain = null;
    target.tvComfir = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvComfirView.setOnClickListener(null);
    tvComfirView = null;
  }
}
