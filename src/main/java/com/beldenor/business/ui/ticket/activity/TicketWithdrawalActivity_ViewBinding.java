/*
 * Wires TicketWithdrawalActivity's nine view fields to its layout and sends clicks on the back,
 * all-balance and confirm views to onViewClicked. The constructor must run after the content view
 * is set. unbind clears the fields, then removes the three listeners through saved View
 * references, and may be called only once.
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

public class TicketWithdrawalActivity_ViewBinding implements Unbinder {
  private TicketWithdrawalActivity target;

  /**
   * Saved so unbind can detach listeners after the activity's matching fields are set to null.
   */
  private View ivBackView;
  private View tvAllView;
  private View tvSureView;

  /**
   * Searches from the window decor view, which contains the activity's inflated content.
   */
  public TicketWithdrawalActivity_ViewBinding(TicketWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketWithdrawalActivity_ViewBinding(final TicketWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw with the quoted field description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener drops a tap that arrives while the previous click is still pending,
    // which limits repeated submits from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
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
    // Taking a local copy and nulling the field first makes a second call fail with the exception
    // below.
    TicketWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAccount = null;
    target.tvBalance = null;
    target.edtMoney = null;
    target.tvAll = null;
    target.edtPassword = null;
    target.tvDescription = null;
    target.tvSure = null;

    // Listeners are cleared through the saved views because the activity fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
