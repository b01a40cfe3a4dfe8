/*
 * Connects NormalRecordActivity's fields to the views of its layout and sends clicks on the back
 * icon, the search icon and the four filter rows to onViewClicked. The constructor looks up each
 * view by id and casts it to the field's type. For each clickable view it also keeps the view in a
 * field of its own so unbind can detach the listener later. unbind clears the activity's fields
 * and listeners and then hands over to the parent binding; calling it a second time throws.
 */
package com.beldenor.business.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class NormalRecordActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NormalRecordActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View ivBackView;
  private View ivSearchView;
  private View llDateView;
  private View llStatusView;
  private View llParkView;
  private View llPayTypeView;

  public NormalRecordActivity_ViewBinding(NormalRecordActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public NormalRecordActivity_ViewBinding(final NormalRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is missing,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, then calls the shared onViewClicked handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler only need a typed lookup and keep no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'llStatus' and method 'onViewClicked'");
    target.llStatus = Utils.castView(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_park, "field 'llPark' and method 'onViewClicked'");
    target.llPark = Utils.castView(view, R.id.ll_park, "field 'llPark'", LinearLayout.class);
    llParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NormalRecordActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.tvPark = null;
    target.llPark = null;
    target.tvPayType = null;
    target.llPayType = null;

    // Listeners are removed so the views no longer reference the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llParkView.setOnClickListener(null);
    llParkView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;

    super.unbind();
  }
}
