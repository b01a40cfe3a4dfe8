/*
 * Binds AcountExamineActivity's views. On construction it finds the account text view and the
 * money field by id and assigns them to the activity. Clicks on the back icon and the confirm text
 * both go to the activity's single onViewClicked, which tells them apart by view id. unbind must
 * be called once after construction: it nulls the activity's view fields and detaches both
 * listeners so the activity can be released, and a second call throws.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class AcountExamineActivity_ViewBinding implements Unbinder {
  private AcountExamineActivity target;

  private View ivBackView;

  private View tvSureView;

  public AcountExamineActivity_ViewBinding(AcountExamineActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AcountExamineActivity_ViewBinding(final AcountExamineActivity target, View source) {
    this.target = target;

    View view;
    target.tvAcount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'tvAcount'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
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
    AcountExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcount = null;
    target.edtMoney = null;

    // Listeners are removed through the saved views because the activity's own fields no longer
    // point at these clickables.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
