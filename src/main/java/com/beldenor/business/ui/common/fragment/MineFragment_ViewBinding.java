/*
 * Binds the profile page's views directly as an Unbinder, with no base binding class. It fills 16
 * fields on the fragment; 13 of them also get a debounced listener that calls onViewClicked(p0)
 * with the tapped view, and tvParkNum, llCenter and refreshLayout are bound without listeners.
 * unbind() first clears the target so that a repeat call throws, then nulls every field, then
 * detaches and drops each of the 13 stored click views, in the same order they were bound.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each click view is kept separately because unbind() must remove its listener after the
   * matching fragment field has already been set to null.
   */
  private View ivIconView;
  private View tvNameView;
  private View tvOrderNumView;
  private View tvEarnView;
  private View llWalletView;
  private View llParkView;
  private View llOrderView;
  private View llSettingView;
  private View llMessageView;
  private View llSuggestView;
  private View relTopView;
  private View llContactUsView;
  private View ivSeeView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // No super call is needed here; this class only implements Unbinder, so everything is bound in
    // this constructor.
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in the
    // message, so layout and fragment must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and fails with the field name if the
    // layout uses another type.
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    ivIconView = view;
    // DebouncingOnClickListener ignores taps that arrive before the next main-thread frame, so a
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the single onViewClicked handler must switch on its id
        // to decide what to do.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    tvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only: the park count label is bound with no listener and so has no stored view to
    // clean up.
    target.tvParkNum = Utils.findRequiredViewAsType(source, R.id.tv_park_num, "field 'tvParkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_earn, "field 'tvEarn' and method 'onViewClicked'");
    target.tvEarn = Utils.castView(view, R.id.tv_earn, "field 'tvEarn'", TextView.class);
    tvEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The park entry is bound like the others; all 13 clickable entries share the same handler.
    view = Utils.findRequiredView(source, R.id.ll_park, "field 'llPark' and method 'onViewClicked'");
    target.llPark = Utils.castView(view, R.id.ll_park, "field 'llPark'", LinearLayout.class);
    llParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCenter is bound as a layout field without a click handler.
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest' and method 'onViewClicked'");
    target.llSuggest = Utils.castView(view, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    llSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_top, "field 'relTop' and method 'onViewClicked'");
    target.relTop = Utils.castView(view, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    relTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only stored here; any refresh listener would have to be set by the
    // fragment itself.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_see is the last clickable view; unbind() detaches its listener at the end of its list.
    view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
    target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
    ivSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the line after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled on the saved local copy, since this.target was already cleared above.
    target.ivIcon = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvParkNum = null;
    target.tvEarn = null;
    target.llWallet = null;
    target.llPark = null;
    target.llOrder = null;
    target.llSetting = null;
    target.llMessage = null;
    target.llCenter = null;
    target.llSuggest = null;
    target.relTop = null;
    target.llContactUs = null;
    target.refreshLayout = null;
    target.ivSee = null;

    // Listeners are removed from the stored views, not from the fragment fields, which are already
    // null at this point.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvOrderNumView.setOnClickListener(null);
    tvOrderNumView = null;
    tvEarnView.setOnClickListener(null);
    tvEarnView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llParkView.setOnClickListener(null);
    llParkView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llSuggestView.setOnClickListener(null);
    llSuggestView = null;
    relTopView.setOnClickListener(null);
    relTopView = null;
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
    ivSeeView.setOnClickListener(null);
    // This is the final step; there is no super.unbind(), because there is no parent binding to
    // release.
    ivSeeView = null;
  }
}
