/*
 * Binds the views of PropertyDeductionActivity beyond the list views handled by the parent
 * binding: back, QR code, plate input, query button, the order panel with its five labels, and the
 * deduct and share buttons. The five clickable views all forward taps, with the tapped view, to
 * the single onViewClicked, which switches on the id. Each clickable view is also kept in its own
 * field so unbind can remove its listener. unbind nulls every bound field of the activity,
 * detaches the five listeners, then calls the parent's unbind.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity_ViewBinding;

public class PropertyDeductionActivity_ViewBinding extends IBaseListActivity_ViewBinding {
  private PropertyDeductionActivity target;

  /**
   * Each of these five fields holds a view whose click listener must be removed in unbind; the
   * activity's field for the same view is nulled first, so unbind cannot use that.
   */
  private View ivBackView;
  private View tvQrCodeView;
  private View tvQueryView;
  private View tvDeductView;
  private View tvShareView;

  public PropertyDeductionActivity_ViewBinding(PropertyDeductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyDeductionActivity_ViewBinding(final PropertyDeductionActivity target, View source) {
    // The parent binds its views first; unbind undoes them last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // names the field and method in that error.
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
    // The local view variable is reused for each clickable view, each time right after the
    // previous one was saved to its own field.
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order panel and its labels need no listener, so they are looked up and cast in one step.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onViewClicked'");
    target.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    tvDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyDeductionActivity target = this.target;
    // A repeated unbind throws because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvQrCode = null;
    target.etCarCode = null;
    target.tvQuery = null;
    target.llOrder = null;
    target.tvCarCode = null;
    target.tvParkName = null;
    target.tvInTime = null;
    target.tvDuration = null;
    target.tvMoney = null;
    target.tvDeduct = null;
    target.tvShare = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    tvDeductView.setOnClickListener(null);
    tvDeductView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;

    // Parent unbinding comes last, after this class's own fields and listeners.
    super.unbind();
  }
}
