/*
 * Connects TicketMineFragment's annotated fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each id in source and stores the typed view on the
 * fragment. For clickable ids it also attaches a debouncing listener that forwards the view to
 * onViewClicked, and it keeps its own reference to each clicked view. unbind undoes all of this:
 * it nulls the fragment's fields, removes every listener it attached and drops its references, and
 * it may run only once per instance.
 */
package com.beldenor.business.ui.ticket.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;
import com.beldenor.business.view.CircleImageView;

public class TicketMineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks the binding as released.
   */
  private TicketMineFragment target;

  /**
   * There is one reference per view that received a listener; they are kept because rel_mdjs and
   * rel_tc have no field on the fragment, and unbind needs all thirteen to detach their listeners.
   */
  private View ivMessageView;
  private View relWalletView;
  private View relCodeView;
  private View relStaueView;
  private View relServiceView;
  private View relSettingView;
  private View relCouponView;
  private View relInvitationView;
  private View relStaffView;
  private View relTgView;
  private View relYlbView;
  private View relMdjsView;
  private View relTcView;

  /**
   * source must contain every id used here; ButterKnife's findRequiredView throws
   * IllegalStateException, naming the field or method from the quoted text, when an id is missing,
   * so a layout that drops an id fails at binding time.
   */
  public TicketMineFragment_ViewBinding(final TicketMineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    // castView checks the found view against the field's type and fails with a message of the same
    // kind if, for example, iv_message is not an ImageView.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until its
    // posted re-enable runs, so a quick double tap does not open the same activity twice; the
    // listener captures target, so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wallet, "field 'relWallet' and method 'onViewClicked'");
    target.relWallet = Utils.castView(view, R.id.rel_wallet, "field 'relWallet'", RelativeLayout.class);
    relWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_code, "field 'relCode' and method 'onViewClicked'");
    target.relCode = Utils.castView(view, R.id.rel_code, "field 'relCode'", RelativeLayout.class);
    relCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_staue, "field 'relStaue' and method 'onViewClicked'");
    target.relStaue = Utils.castView(view, R.id.rel_staue, "field 'relStaue'", RelativeLayout.class);
    relStaueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_service, "field 'relService' and method 'onViewClicked'");
    target.relService = Utils.castView(view, R.id.rel_service, "field 'relService'", RelativeLayout.class);
    relServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting, "field 'relSetting' and method 'onViewClicked'");
    target.relSetting = Utils.castView(view, R.id.rel_setting, "field 'relSetting'", RelativeLayout.class);
    relSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and cast in one step and get no stored reference
    // here.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvYyzt = Utils.findRequiredViewAsType(source, R.id.tv_yyzt, "field 'tvYyzt'", TextView.class);
    target.tvXxz = Utils.findRequiredViewAsType(source, R.id.tv_xxz, "field 'tvXxz'", TextView.class);
    target.tvYyz = Utils.findRequiredViewAsType(source, R.id.tv_yyz, "field 'tvYyz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_coupon, "field 'relCoupon' and method 'onViewClicked'");
    target.relCoupon = Utils.castView(view, R.id.rel_coupon, "field 'relCoupon'", RelativeLayout.class);
    relCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_invitation, "field 'relInvitation' and method 'onViewClicked'");
    target.relInvitation = Utils.castView(view, R.id.rel_invitation, "field 'relInvitation'", RelativeLayout.class);
    relInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_staff, "field 'relStaff' and method 'onViewClicked'");
    target.relStaff = Utils.castView(view, R.id.rel_staff, "field 'relStaff'", RelativeLayout.class);
    relStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_tg, "field 'relTg' and method 'onViewClicked'");
    target.relTg = Utils.castView(view, R.id.rel_tg, "field 'relTg'", RelativeLayout.class);
    relTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_laba_staue and rel_ylb are bound like the rest, even though their fields are declared
    // further down in the fragment.
    target.tvLabaStaue = Utils.findRequiredViewAsType(source, R.id.tv_laba_staue, "field 'tvLabaStaue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_ylb, "field 'relYlb' and method 'onViewClicked'");
    target.relYlb = Utils.castView(view, R.id.rel_ylb, "field 'relYlb'", RelativeLayout.class);
    relYlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_mdjs and rel_tc exist only for clicks: no fragment field is set, but the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rel_mdjs, "method 'onViewClicked'");
    relMdjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_tc, "method 'onViewClicked'");
    relTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketMineFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fragment fields meets null, so code running after the view is
    // torn down must not read them.
    target.ivMessage = null;
    target.relWallet = null;
    target.relCode = null;
    target.relStaue = null;
    target.relService = null;
    target.relSetting = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvAdress = null;
    target.tvDay = null;
    target.tvYyzt = null;
    target.tvXxz = null;
    target.tvYyz = null;
    target.relCoupon = null;
    target.relInvitation = null;
    target.relStaff = null;
    target.relTg = null;
    target.tvLabaStaue = null;
    target.relYlb = null;

    // Each listener is removed before its reference is dropped, because the listener captures
    // target and would otherwise keep the fragment reachable from the view.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    relWalletView.setOnClickListener(null);
    relWalletView = null;
    relCodeView.setOnClickListener(null);
    relCodeView = null;
    relStaueView.setOnClickListener(null);
    relStaueView = null;
    relServiceView.setOnClickListener(null);
    relServiceView = null;
    relSettingView.setOnClickListener(null);
    relSettingView = null;
    relCouponView.setOnClickListener(null);
    relCouponView = null;
    relInvitationView.setOnClickListener(null);
    relInvitationView = null;
    relStaffView.setOnClickListener(null);
    relStaffView = null;
    relTgView.setOnClickListener(null);
    relTgView = null;
    relYlbView.setOnClickListener(null);
    relYlbView = null;
    relMdjsView.setOnClickListener(null);
    relMdjsView = null;
    relTcView.setOnClickListener(null);
    relTcView = null;
  }
}
