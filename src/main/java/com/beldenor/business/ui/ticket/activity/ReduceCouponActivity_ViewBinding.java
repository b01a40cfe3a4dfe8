/*
 * Connects ReduceCouponActivity's fields and click handler to views in its layout. The constructor
 * looks up each id under a source view, by default the window's decor view, and writes each view
 * into the matching activity field. For the six clickable ids, it also installs a listener that
 * forwards to onViewClicked. Those six views are kept here so unbind can remove their listeners.
 * unbind clears the activity fields and these references, and it may be called only once.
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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ReduceCouponActivity_ViewBinding implements Unbinder {
  private ReduceCouponActivity target;

  /**
   * References to the clickable views, kept only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvUseTimeView;

  private View ivSwitchView;

  private View tvSureView;

  private View tvSendStartView;

  private View tvSendEndView;

  /**
   * Binds against the whole window, so the activity's content view must already be set when this
   * is created.
   */
  public ReduceCouponActivity_ViewBinding(ReduceCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReduceCouponActivity_ViewBinding(final ReduceCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not found under the source, with
    // this description in the message. A layout change that drops a bound id therefore fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type and throws if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once. On tv_sure, this keeps the submit checks from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etReduce = Utils.findRequiredViewAsType(source, R.id.et_reduce, "field 'etReduce'", EditText.class);
    target.etMaxNumber = Utils.findRequiredViewAsType(source, R.id.et_max_number, "field 'etMaxNumber'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime' and method 'onViewClicked'");
    target.tvUseTime = Utils.castView(view, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    tvUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_start, "field 'tvSendStart' and method 'onViewClicked'");
    target.tvSendStart = Utils.castView(view, R.id.tv_send_start, "field 'tvSendStart'", TextView.class);
    tvSendStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_end, "field 'tvSendEnd' and method 'onViewClicked'");
    target.tvSendEnd = Utils.castView(view, R.id.tv_send_end, "field 'tvSendEnd'", TextView.class);
    tvSendEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etBz and tvBzNumber feed the remark counter and have no click binding.
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.tvBzNumber = Utils.findRequiredViewAsType(source, R.id.tv_bz_number, "field 'tvBzNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ReduceCouponActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity instance outlives its
    // layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etMoney = null;
    target.etReduce = null;
    target.etMaxNumber = null;
    target.etNumber = null;
    target.tvUseTime = null;
    target.ivSwitch = null;
    target.tvSure = null;
    target.tvSendStart = null;
    target.tvSendEnd = null;
    target.etBz = null;
    target.tvBzNumber = null;

    // Each anonymous listener captures target, so the listeners are detached here as well as the
    // references dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUseTimeView.setOnClickListener(null);
    tvUseTimeView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSendStartView.setOnClickListener(null);
    tvSendStartView = null;
    tvSendEndView.setOnClickListener(null);
    tvSendEndView = null;
  }
}
