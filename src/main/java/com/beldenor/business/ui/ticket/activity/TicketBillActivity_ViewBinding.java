/*
 * Extends the list activity's binding and then binds the back icon, title, four summary labels,
 * both date labels and the tab layout. The back icon and both date labels also get click listeners
 * that call onViewClicked, which switches on the view id. Unbind nulls this class's fields and
 * listeners before handing on to the base unbind.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class TicketBillActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private TicketBillActivity target;

  private View ivBackView;
  private View tvBeginTimeView;
  private View tvEndTimeView;

  public TicketBillActivity_ViewBinding(TicketBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketBillActivity_ViewBinding(final TicketBillActivity target, View source) {
    // The base binding gets the same target and source, and Java requires this call to come first.
    super(target, source);

    // Kept in this class's own field so unbind here can check and clear it independently of the
    // base binding.
    this.target = target;

    View view;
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
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.tvIncomeBusiness = Utils.findRequiredViewAsType(source, R.id.tv_income_business, "field 'tvIncomeBusiness'", TextView.class);
    target.tvIncomeExtension = Utils.findRequiredViewAsType(source, R.id.tv_income_extension, "field 'tvIncomeExtension'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    // The start and end date labels are both displays and click sources. They feed the same
    // handler, which sets which date the picker edits.
    view = Utils.findRequiredView(source, R.id.tv_begin_time, "field 'tvBeginTime' and method 'onViewClicked'");
    target.tvBeginTime = Utils.castView(view, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    tvBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout gets no click listener here; tab selection is handled by the activity's own
    // listener.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    TicketBillActivity target = this.target;
    // Throws on a second call before anything is cleared or the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvIncomeTotal = null;
    target.tvIncomeBusiness = null;
    target.tvIncomeExtension = null;
    target.tvWithdrawal = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tabLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBeginTimeView.setOnClickListener(null);
    tvBeginTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;

    // The base unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
