/*
 * Wires ManageFragment to its inflated layout: it looks up each view by resource id, stores it in
 * the matching fragment field, and sends clicks on thirteen of the layouts to the fragment's
 * single onViewClicked method. A lookup fails with an exception that names the field when the id
 * is absent from source or the view has the wrong type, so the layout and the fragment's fields
 * must stay in step. Each clickable view is also kept in a private field here, so that unbind can
 * detach its listener after the fragment's fields have been cleared. unbind reverses everything
 * and may run only once per binding.
 */
package com.beldenor.business.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenor.business.R;

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ManageFragment target;

  /**
   * This field and the twelve like it below keep the raw View that received a click listener. They
   * are separate from the fragment's typed fields because unbind nulls those fields first and
   * still needs these references to remove the listeners.
   */
  private View llLookView;

  private View llHeimingdanView;

  private View llBaimingdanView;

  private View llZhibanrenyuanView;

  private View llShoufeiGuanliView;

  private View llAccountStatusView;

  private View llYouhuiDetailView;

  private View llRechargeDetailView;

  private View llParking2View;

  private View llLock2View;

  private View llRepair2View;

  private View llStatistics2View;

  private View llShoufeiGuanli2View;

  /**
   * source is the root view searched for every id. If one lookup throws, the fields assigned
   * before it stay set and the ones after it stay unassigned.
   */
  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same View can be cast into the
    // fragment field and also given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and no listener.
    target.tvOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEmptyNum = Utils.findRequiredViewAsType(source, R.id.tv_empty_num, "field 'tvEmptyNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvParkNum = Utils.findRequiredViewAsType(source, R.id.tv_park_num, "field 'tvParkNum'", TextView.class);
    // The lookup and the cast are split into two calls so the untyped View stays available for
    // setOnClickListener. The description mentions both the field and the method so that a failure
    // message names both.
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    llLookView = view;
    // ButterKnife's debouncing listener ignores further clicks, on any view that uses it, until
    // the current click's re-enable post runs on the main thread. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable layout forwards to the same fragment method, which has to tell them
        // apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_heimingdan, "field 'llHeimingdan' and method 'onViewClicked'");
    target.llHeimingdan = Utils.castView(view, R.id.ll_heimingdan, "field 'llHeimingdan'", LinearLayout.class);
    llHeimingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baimingdan, "field 'llBaimingdan' and method 'onViewClicked'");
    target.llBaimingdan = Utils.castView(view, R.id.ll_baimingdan, "field 'llBaimingdan'", LinearLayout.class);
    llBaimingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhibanrenyuan, "field 'llZhibanrenyuan' and method 'onViewClicked'");
    target.llZhibanrenyuan = Utils.castView(view, R.id.ll_zhibanrenyuan, "field 'llZhibanrenyuan'", LinearLayout.class);
    llZhibanrenyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoufei_guanli, "field 'llShoufeiGuanli' and method 'onViewClicked'");
    target.llShoufeiGuanli = Utils.castView(view, R.id.ll_shoufei_guanli, "field 'llShoufeiGuanli'", LinearLayout.class);
    llShoufeiGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_status, "field 'llAccountStatus' and method 'onViewClicked'");
    target.llAccountStatus = Utils.castView(view, R.id.ll_account_status, "field 'llAccountStatus'", LinearLayout.class);
    llAccountStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhui_detail, "field 'llYouhuiDetail' and method 'onViewClicked'");
    target.llYouhuiDetail = Utils.castView(view, R.id.ll_youhui_detail, "field 'llYouhuiDetail'", LinearLayout.class);
    llYouhuiDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_detail, "field 'llRechargeDetail' and method 'onViewClicked'");
    target.llRechargeDetail = Utils.castView(view, R.id.ll_recharge_detail, "field 'llRechargeDetail'", LinearLayout.class);
    llRechargeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it has no saved View field and nothing to detach in unbind.
    target.llDaozha = Utils.findRequiredViewAsType(source, R.id.ll_daozha, "field 'llDaozha'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_parking_2, "field 'llParking2' and method 'onViewClicked'");
    target.llParking2 = Utils.castView(view, R.id.ll_parking_2, "field 'llParking2'", LinearLayout.class);
    llParking2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lock_2, "field 'llLock2' and method 'onViewClicked'");
    target.llLock2 = Utils.castView(view, R.id.ll_lock_2, "field 'llLock2'", LinearLayout.class);
    llLock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair_2, "field 'llRepair2' and method 'onViewClicked'");
    target.llRepair2 = Utils.castView(view, R.id.ll_repair_2, "field 'llRepair2'", LinearLayout.class);
    llRepair2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics_2, "field 'llStatistics2' and method 'onViewClicked'");
    target.llStatistics2 = Utils.castView(view, R.id.ll_statistics_2, "field 'llStatistics2'", LinearLayout.class);
    llStatistics2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llDaozha, llNone and the two text views after it are plain field bindings with no click
    // handling.
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.tvParkingNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_num, "field 'tvParkingNum'", TextView.class);
    target.tvZhouzhuanlv = Utils.findRequiredViewAsType(source, R.id.tv_zhouzhuanlv, "field 'tvZhouzhuanlv'", TextView.class);
    // Last of the thirteen clickable views. Its listener is removed at the end of unbind together
    // with the others.
    view = Utils.findRequiredView(source, R.id.ll_shoufei_guanli_2, "field 'llShoufeiGuanli2' and method 'onViewClicked'");
    target.llShoufeiGuanli2 = Utils.castView(view, R.id.ll_shoufei_guanli_2, "field 'llShoufeiGuanli2'", LinearLayout.class);
    llShoufeiGuanli2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalNumDaozha = Utils.findRequiredViewAsType(source, R.id.tv_total_num_daozha, "field 'tvTotalNumDaozha'", TextView.class);
    target.tvEmptyNumDaozha = Utils.findRequiredViewAsType(source, R.id.tv_empty_num_daozha, "field 'tvEmptyNumDaozha'", TextView.class);
    target.llTopDaozha = Utils.findRequiredViewAsType(source, R.id.ll_top_daozha, "field 'llTopDaozha'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.iv4g = Utils.findRequiredViewAsType(source, R.id.iv_4g, "field 'iv4g'", ImageView.class);
    target.tv4g = Utils.findRequiredViewAsType(source, R.id.tv_4g, "field 'tv4g'", TextView.class);
    // The type check is against the androidx RecyclerView, so the layout must use that class or a
    // subclass of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Must be called once per constructor call. Calling it again throws IllegalStateException with
   * the message "Bindings already cleared."
   */
  @Override
  public void unbind() {
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the binding counts as unbound from this point
    // on.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree, so those
    // views can be collected even while the fragment object lives on.
    target.tvOpenNum = null;
    target.tvTotalNum = null;
    target.tvParkName = null;
    target.tvStatus = null;
    target.tvEmptyNum = null;
    target.tvShareNum = null;
    target.tvParkNum = null;
    target.llLook = null;
    target.llHeimingdan = null;
    target.llBaimingdan = null;
    target.llZhibanrenyuan = null;
    target.llShoufeiGuanli = null;
    target.llAccountStatus = null;
    target.llYouhuiDetail = null;
    target.llRechargeDetail = null;
    target.llDaozha = null;
    target.llParking2 = null;
    target.llLock2 = null;
    target.llRepair2 = null;
    target.llStatistics2 = null;
    target.llNone = null;
    target.tvParkingNum = null;
    target.tvZhouzhuanlv = null;
    target.llShoufeiGuanli2 = null;
    target.tvTotalNumDaozha = null;
    target.tvEmptyNumDaozha = null;
    target.llTopDaozha = null;
    target.llTop = null;
    target.iv4g = null;
    target.tv4g = null;
    target.recyclerView = null;

    // The listeners capture target through the final constructor parameter. Clearing them stops
    // the views from holding the fragment alive, and nulling the saved fields drops this object's
    // references to the views.
    llLookView.setOnClickListener(null);
    llLookView = null;
    llHeimingdanView.setOnClickListener(null);
    llHeimingdanView = null;
    llBaimingdanView.setOnClickListener(null);
    llBaimingdanView = null;
    llZhibanrenyuanView.setOnClickListener(null);
    llZhibanrenyuanView = null;
    llShoufeiGuanliView.setOnClickListener(null);
    llShoufeiGuanliView = null;
    llAccountStatusView.setOnClickListener(null);
    llAccountStatusView = null;
    llYouhuiDetailView.setOnClickListener(null);
    llYouhuiDetailView = null;
    llRechargeDetailView.setOnClickListener(null);
    llRechargeDetailView = null;
    llParking2View.setOnClickListener(null);
    llParking2View = null;
    llLock2View.setOnClickListener(null);
    llLock2View = null;
    llRepair2View.setOnClickListener(null);
    llRepair2View = null;
    llStatistics2View.setOnClickListener(null);
    llStatistics2View = null;
    llShoufeiGuanli2View.setOnClickListener(null);
    llShoufeiGuanli2View = null;
  }
}
