/*
 * Wires the coupon form screen's views into the activity's fields and routes clicks on six of them
 * to the activity's single onViewClicked handler. The constructor looks up each view by id in the
 * source tree, casts it to the field's type and assigns it. Views that also take clicks are kept
 * in private fields so that unbind can detach their listeners later. unbind may run only once, and
 * afterwards the activity's view fields are null again.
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

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private DiscountCouponActivity target;

  /**
   * These six references exist only so unbind can detach click listeners; the activity's own
   * fields are cleared separately.
   */
  private View backClickView;
  private View useTimeClickView;
  private View sendStartClickView;
  private View sendEndClickView;
  private View switchClickView;
  private View sureClickView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be on the window;
   * any missing id makes the lookup throw.
   */
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message; findRequiredView throws
    // IllegalStateException instead of returning null when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView, so a changed view type fails
    // at bind time rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debounced listener filters rapid repeated clicks before forwarding. Every clickable view
    // shares the same target handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call and are not remembered here,
    // since unbind has no listener to detach from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etReduce = Utils.findRequiredViewAsType(source, R.id.et_reduce, "field 'etReduce'", EditText.class);
    target.etDiscountMax = Utils.findRequiredViewAsType(source, R.id.et_discount_max, "field 'etDiscountMax'", EditText.class);
    target.etMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_max_money, "field 'etMaxMoney'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime' and method 'onViewClicked'");
    target.tvUseTime = Utils.castView(view, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    useTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_start, "field 'tvSendStart' and method 'onViewClicked'");
    target.tvSendStart = Utils.castView(view, R.id.tv_send_start, "field 'tvSendStart'", TextView.class);
    sendStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_end, "field 'tvSendEnd' and method 'onViewClicked'");
    target.tvSendEnd = Utils.castView(view, R.id.tv_send_end, "field 'tvSendEnd'", TextView.class);
    sendEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    switchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, but all fourteen must succeed; construction stops at the first
    // missing id, with earlier fields already assigned.
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvBzNumber = Utils.findRequiredViewAsType(source, R.id.tv_bz_number, "field 'tvBzNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // A second unbind call throws here before any field is touched, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this object stops referencing the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etReduce = null;
    target.etDiscountMax = null;
    target.etMaxMoney = null;
    target.etNumber = null;
    target.tvUseTime = null;
    target.tvSendStart = null;
    target.tvSendEnd = null;
    target.ivSwitch = null;
    target.tvSure = null;
    target.etBz = null;
    target.tvBzNumber = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable through them.
    backClickView.setOnClickListener(null);
    backClickView = null;
    useTimeClickView.setOnClickListener(null);
    useTimeClickView = null;
    sendStartClickView.setOnClickListener(null);
    sendStartClickView = null;
    sendEndClickView.setOnClickListener(null);
    sendEndClickView = null;
    switchClickView.setOnClickListener(null);
    switchClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
