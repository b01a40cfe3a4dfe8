/*
 * Binds LoginActivity's annotated fields to views under a root view. It routes taps on the
 * property tab, merchant tab, get-code button and login button to onViewClicked, which switches on
 * the view id. Each clickable view is also kept in its own field so unbind can detach its
 * listener. unbind may run only once; after it, the activity's view fields are null and must not
 * be touched.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvPropertyView;

  private View tvMerchantView;

  private View tvGetCodeView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up and then cast to TextView, and each step throws with this description
    // if the view is absent or of another type. The uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_property, "field 'tvProperty' and method 'onViewClicked'");
    target.tvProperty = Utils.castView(view, R.id.tv_property, "field 'tvProperty'", TextView.class);
    tvPropertyView = view;
    // The debouncing listener skips a tap that follows another too closely, so a double tap does
    // not send two code requests or two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant, "field 'tvMerchant' and method 'onViewClicked'");
    target.tvMerchant = Utils.castView(view, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    tvMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
    // call.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The staff checkbox is bound as a field only. LoginActivity reads its checked state on each
    // click instead of listening for changes.
    target.cbStaff = Utils.findRequiredViewAsType(source, R.id.cb_staff, "field 'cbStaff'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so any later use of them in the activity
    // fails fast.
    target.tvProperty = null;
    target.tvMerchant = null;
    target.edtPhone = null;
    target.llPassword = null;
    target.edtPassword = null;
    target.llCode = null;
    target.edtCode = null;
    target.tvGetCode = null;
    target.cbStaff = null;
    target.tvLogin = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity.
    tvPropertyView.setOnClickListener(null);
    tvPropertyView = null;
    tvMerchantView.setOnClickListener(null);
    tvMerchantView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
